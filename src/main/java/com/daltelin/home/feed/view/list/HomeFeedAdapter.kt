/*
 * Supplies the home feed RecyclerView from a list of FeedItem models diffed by
 * HomeFeedDiffCallback. getItemViewType turns each item class into a layout resource id,
 * onCreateViewHolder turns that id back into a holder class with its inflated binding, and
 * onBindViewHolder casts the item to the model that holder expects. The three when blocks must
 * stay paired: an id with no creation branch throws, and a holder bound with the wrong model fails
 * its cast. One host view is passed in and cast to whichever listener or navigation interface each
 * holder needs.
 */
package com.daltelin.home.feed.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.homefeed.R
import com.daltelin.databinding2.ExploreCtaBinding
import com.daltelin.databinding2.CompetitionMatchesItemBinding
import com.daltelin.databinding2.MatchItemBinding
import com.daltelin.databinding2.PopularMatchesItemBinding
import com.daltelin.databinding2.TeamMatchesItemBinding
import com.daltelin.databinding2.MessageItemBinding
import com.daltelin.databinding2.CompetitionVideosItemBinding
import com.daltelin.databinding2.PopularVideosVhBinding
import com.daltelin.databinding2.TeamVideosVhBinding
import com.daltelin.databinding2.WhatsNewVhBinding
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.home.feed.view.HomeFeedView

/**
 * The host is cast per branch in onCreateViewHolder, so if it does not implement the interface a
 * holder needs, creating that view type throws ClassCastException.
 */
class HomeFeedAdapter(
    private val fragment: HomeFeedView
) : ListAdapter<FeedItem, FeedViewHolder>(HomeFeedDiffCallback()) {

    /**
     * The view type is the layout resource id chosen in getItemViewType, so one value picks both
     * the layout and the holder class.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedViewHolder {
        // Each of the ten ids getItemViewType returns has a branch here; any other id reaches the
        // else and throws IllegalArgumentException.
        return when (viewType) {
            R.layout.home_feed_whats_new_vh -> {
                // Inflation passes parent so the root gets proper layout params, but passes false
                // for attachToRoot because RecyclerView attaches holder views itself and rejects
                // ones that are already attached.
                WhatsNewViewHolder(
                    fragment as WhatsNewViewHolder.Listener,
                    WhatsNewVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            R.layout.home_feed_matches_match_vh -> {
                HomeFeedMatchViewHolder(
                    fragment as HomeFeedNavigation,
                    MatchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            R.layout.home_feed_matches_team_vh -> {
                TeamMatchesViewHolder(
                    fragment as HomeFeedNavigation,
                    TeamMatchesItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.home_feed_videos_team_vh -> {
                TeamVideosViewHolder(
                    fragment as HomeFeedNavigation,
                    TeamVideosVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            R.layout.home_feed_matches_competition_vh -> {
                HomeFeedCompetitionMatchesViewHolder(
                    fragment as HomeFeedNavigation,
                    CompetitionMatchesItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.home_feed_videos_competition_vh -> {
                HomeFeedCompetitionVideosViewHolder(
                    fragment as HomeFeedNavigation,
                    CompetitionVideosItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.home_feed_matches_popular_vh -> {
                PopularMatchesViewHolder(
                    fragment as HomeFeedNavigation,
                    PopularMatchesItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.home_feed_videos_popular_vh -> {
                // This holder and the partner message one below get no host reference from the
                // adapter, unlike the navigation-driven rows above.
                PopularVideosViewHolder(
                    PopularVideosVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            R.layout.home_feed_message_vh -> {
                HomeFeedPartnerMessageViewHolder(MessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            R.layout.home_feed_explore_cta_vh -> {
                // The listener is wired once in the holder's init, which is why onBindViewHolder
                // has nothing to bind for this row.
                HomeFeedExploreCtaViewHolder(
                    ExploreCtaBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    fragment as HomeFeedExploreCtaViewHolder.ExploreCtaListener
                )
            }
            else -> throw IllegalArgumentException("Couldn't create a view holder for viewType=$viewType")
        }
    }

    // Binding without payloads goes through the payload variant with an empty list.
    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        onBindViewHolder(holder, position, emptyList<Any>().toMutableList())
    }

    /**
     * payloads is never read, so an update dispatched with the payload from getChangePayload still
     * rebinds the whole item.
     */
    override fun onBindViewHolder(
        holder: FeedViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // getItem reads the list last submitted through submitList, and position must lie within
        // it.
        val item = getItem(position)

        // These casts hold while view types stay paired with item classes, because a holder is
        // only created for the type its item maps to. The explore CTA holder binds nothing: its
        // click listener is set at creation and it carries no item data.
        when (holder) {
            is WhatsNewViewHolder -> holder.bind(item as HomeFeedWhatsNewUIM)
            is HomeFeedMatchViewHolder -> holder.bind(item as HomeFeedMatchUIM)
            is TeamMatchesViewHolder -> holder.bind(item as HomeFeedTeamMatchesUIM)
            is TeamVideosViewHolder -> holder.bind(item as HomeFeedTeamVideosUIM)
            is HomeFeedCompetitionMatchesViewHolder -> holder.bind(item as HomeFeedCompetitionMatchesUIM)
            is HomeFeedCompetitionVideosViewHolder -> holder.bind(item as HomeFeedCompetitionVideosUIM)
            is PopularMatchesViewHolder -> holder.bind(item as HomeFeedPopularMatchesUIM)
            is PopularVideosViewHolder -> holder.bind(item as HomeFeedPopularVideosUIM)
            is HomeFeedPartnerMessageViewHolder -> holder.bind(item as HomeFeedPartnerMessagePathUIM)
            is HomeFeedExploreCtaViewHolder -> Unit
        }
    }

    /**
     * For example, a HomeFeedMatchUIM yields R.layout.home_feed_matches_match_vh, which
     * onCreateViewHolder turns into a HomeFeedMatchViewHolder with a MatchItemBinding.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // With no else branch, the when must cover every FeedItem subclass, so adding one fails
        // compilation until it gets a view type here.
        return when (item) {
            is HomeFeedWhatsNewUIM -> R.layout.home_feed_whats_new_vh
            is HomeFeedMatchUIM -> R.layout.home_feed_matches_match_vh
            is HomeFeedTeamMatchesUIM -> R.layout.home_feed_matches_team_vh
            is HomeFeedTeamVideosUIM -> R.layout.home_feed_videos_team_vh
            is HomeFeedCompetitionMatchesUIM -> R.layout.home_feed_matches_competition_vh
            is HomeFeedCompetitionVideosUIM -> R.layout.home_feed_videos_competition_vh
            is HomeFeedPopularMatchesUIM -> R.layout.home_feed_matches_popular_vh
            is HomeFeedPopularVideosUIM -> R.layout.home_feed_videos_popular_vh
            is HomeFeedPartnerMessagePathUIM -> R.layout.home_feed_message_vh
            is HomeFeedExploreCtaUIM -> R.layout.home_feed_explore_cta_vh
        }
    }
}
