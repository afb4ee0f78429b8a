/*
 * Feeds the outer match-day list from BaseUIM items, choosing a view holder for each item type and
 * binding it. getItemViewType picks a view type, createHolder turns it into a holder wired to the
 * fragment, and bindHolder casts the holder back to the class createHolder built for that item
 * class. Diffing and partial-update payloads come from MatchDayDiffCallback. Only competition rows
 * use those payloads; every other row is rebound in full.
 */
package com.daltelin.match.list.view.matchday.list.outer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.databinding3.MatchDayCompetitionBinding
import com.daltelin.databinding3.MatchDayEmptyFollowsBinding
import com.daltelin.databinding3.MatchDayFollowsCtaBinding
import com.daltelin.databinding3.MatchDayHeaderBinding
import com.daltelin.databinding3.MatchDayLiveFilterBinding
import com.daltelin.match.list.view.matchday.MatchDayFragment
import com.daltelin.matchlist.R

class MatchDayAdapter(private val fragment: MatchDayFragment) : ListAdapter<BaseUIM, BaseViewHolder>(
        MatchDayDiffCallback()) {

    /**
     * Both header types share the header layout, so they need distinct small constants, 0 and 1,
     * as view types. The other rows use their layout resource ids as view types.
     */
    private var followedHeaderViewType = 0
    private val otherHeaderViewType = 1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        bindHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createHolder(parent, viewType)
    }

    /**
     * The when is used as a value and has no else branch, so a new BaseUIM subtype needs a branch
     * here, a matching branch in createHolder, and a case in bindHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FollowedMatchesHeaderUIM -> followedHeaderViewType
            is OtherMatchesHeaderUIM -> otherHeaderViewType
            is MatchDayLiveFilterUIM -> R.layout.match_day_live_filter_vh
            is MatchDayEmptyFollowsUIM -> R.layout.match_day_empty_follows_vh
            is MatchDayMatchesByCompetitionUIM -> R.layout.match_day_competition_vh
            is MatchDayFollowsCtaUIM -> R.layout.match_day_follows_cta_vh
        }
    }

    fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch must match a value returned by getItemViewType; any unmatched view type
        // throws IllegalArgumentException.
        return when {
            viewType == R.layout.match_day_live_filter_vh -> LiveFilterViewHolder(MatchDayLiveFilterBinding.inflate(inflater, parent, false), fragment)
            viewType == followedHeaderViewType -> MatchDayMatchesHeaderViewHolder(
                    MatchDayHeaderBinding.inflate(inflater, parent, false),
                    fragment)
            viewType == otherHeaderViewType -> HeaderViewHolder(MatchDayHeaderBinding.inflate(inflater, parent, false), fragment)
            viewType == R.layout.match_day_empty_follows_vh -> EmptyHolder(MatchDayEmptyFollowsBinding.inflate(inflater, parent, false))
            viewType == R.layout.match_day_competition_vh -> MatchDayCompetitionViewHolder(MatchDayCompetitionBinding.inflate(inflater, parent, false), fragment)
            viewType == R.layout.match_day_follows_cta_vh -> ActionButtonHolder(MatchDayFollowsCtaBinding.inflate(inflater, parent, false), fragment)
            else -> throw IllegalArgumentException("Unknown view type on MatchDayAdapter")
        }
    }

    fun bindHolder(holder: BaseViewHolder, position: Int) {
        // The casts assume the holder was created for the same item class. The call-to-action and
        // empty-follows rows get no data binding here.
        when (val item = getItem(position)) {
            is MatchDayLiveFilterUIM -> (holder as LiveFilterViewHolder).bind(item)
            is FollowedMatchesHeaderUIM -> (holder as MatchDayMatchesHeaderViewHolder).bind(item)
            is OtherMatchesHeaderUIM -> (holder as HeaderViewHolder).bind(item)
            is MatchDayMatchesByCompetitionUIM -> (holder as MatchDayCompetitionViewHolder).bind(item)
            is MatchDayFollowsCtaUIM -> {/* do nothing*/ }
            is MatchDayEmptyFollowsUIM -> {/* do nothing*/ }
        }
    }

    /**
     * With payloads, only competition rows do a partial bind; every other item falls back to the
     * full bind above. An empty payload list is handled inside MatchDayCompetitionViewHolder.bind
     * as a full bind.
     */
    fun bindHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        when (val item = getItem(position)) {
            is MatchDayLiveFilterUIM,
            is FollowedMatchesHeaderUIM,
            is OtherMatchesHeaderUIM,
            is MatchDayFollowsCtaUIM,
            is MatchDayEmptyFollowsUIM -> bindHolder(holder, position)
            is MatchDayMatchesByCompetitionUIM -> (holder as MatchDayCompetitionViewHolder).bind(item, payloads)
        }
    }
}
