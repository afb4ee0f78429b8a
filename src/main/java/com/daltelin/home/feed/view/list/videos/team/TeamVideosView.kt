/*
 * Hosts the team videos card: a header with the team, a snapping horizontal list of videos, and
 * loading and error states. Setting args or attaching to a window asks the presenter to load, and
 * detaching cancels. The presenter answers through the TeamVideosContract.View methods, which
 * switch between the three states. Video and team clicks go through the presenter back to
 * playVideo and openTeam, and the navigation handler, when set, performs team and match
 * navigation.
 */
package com.daltelin.home.feed.view.list.videos.team

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.daltelin.di.RepositoryComponentProvider
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.home.feed.view.list.HomeFeedCard
import com.daltelin.home.feed.view.list.TeamVideosHeader
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchHost
import com.daltelin.home.feed.view.list.videos.inner.VideoInnerAdapter
import com.daltelin.home.feed.view.list.videos.inner.VideoInnerViewHolder
import com.daltelin.intents.openYoutube
import com.daltelin.databinding.AppResources
import com.daltelin.databinding2.VideosTeamViewBinding
import com.daltelin.utils.common.android.ItemSpacingDecoration
import javax.inject.Inject

/** A view displaying a horizontal list of videos for a team. */
internal class TeamVideosView : FrameLayout, InnerMatchHost, VideoInnerViewHolder.Listener,
        TeamVideosContract.View {

    @Inject
    lateinit var presenter: TeamVideosContract.Presenter

    /**
     * Assigning non-null args starts a load, even when the value is unchanged.
     */
    var args: TeamVideosArgs? = null
        set(value) {
            field = value
            requestVideos()
        }

    /**
     * When null, team and match navigation requests are dropped.
     */
    var navigationHandler: HomeFeedNavigation? = null

    private lateinit var viewBinding: VideosTeamViewBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // In the layout editor neither the binding nor the presenter is set up. Order matters
        // below: the binding is inflated first, injection needs this view for the module, and
        // setupViews uses both.
        if (!isInEditMode) {
            viewBinding = VideosTeamViewBinding.inflate(LayoutInflater.from(context), this, true)

            val appContext = context.applicationContext
            DaggerTeamVideosComponent.builder()
                    .setAppComponent(RepositoryComponentProvider.getRepositoryComponent(appContext))
                    .setModule(TeamVideosModule(this))
                    .build()
                    .inject(this)

            setupViews()
        }
    }

    private fun setupViews() {
        viewBinding.title.setOnClickListener { presenter.onTeamClicked() }
        viewBinding.more.setOnClickListener { presenter.onTeamClicked() }
        // Retry reloads the ids the presenter last stored.
        viewBinding.errorView.setOnRetryClickListener { presenter.reload() }

        viewBinding.recyclerView.run {
            adapter = VideoInnerAdapter(this@TeamVideosView)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Snaps the horizontal list to its items
            LinearSnapHelper().attachToRecyclerView(this)
            // The first item gets extra left spacing and the last item extra right spacing of
            // spacing_16, so the list is inset at both ends.
            addItemDecoration(ItemSpacingDecoration(AppResources.Dimens.spacing_4,
                    AppResources.Dimens.spacing_0,
                    firstItemLeftSpacing = AppResources.Dimens.spacing_16,
                    lastItemRightSpacing = AppResources.Dimens.spacing_16))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        requestVideos()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        presenter.cancel()
    }

    private fun requestVideos() {
        // Destructures args into the team and video ids; with no args, nothing is requested.
        args?.let { (teamId, videoIds) -> presenter.loadVideos(teamId, videoIds) }
    }

    override fun showVideos(uim: TeamVideosUIM) {
        // Results for a team other than the one in the current args, such as a late reply after
        // args changed, are ignored.
        args?.let { (teamId) ->
            if (teamId == uim.teamId) {
                val adapter = viewBinding.recyclerView.adapter as VideoInnerAdapter
                adapter.submitList(uim.videos)

                viewBinding.setViewModel(uim)
                viewBinding.executePendingBindings()
                viewBinding.errorView.visibility = View.GONE
                viewBinding.progressBar.visibility = View.GONE
                viewBinding.content.visibility = View.VISIBLE
            }
        }
    }

    override fun showLoading() {
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.errorView.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the content's space in the layout while the spinner or
        // error shows.
        viewBinding.content.visibility = View.INVISIBLE
    }

    override fun showError() {
        viewBinding.errorView.visibility = View.VISIBLE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.content.visibility = View.INVISIBLE
    }

    override fun onVideoClicked(videoKey: String) {
        presenter.onVideoClicked(videoKey)
    }

    override fun playVideo(videoKey: String) {
        openYoutube(context, videoKey)
    }

    override fun openTeam(teamId: Int) {
        navigationHandler?.openTeam(teamId)
    }

    /**
     * Identifies the parent card as TeamVideosHeader.
     */
    override fun getParentCardType(): HomeFeedCard = TeamVideosHeader

    override fun openMatch(matchId: Int) {
        navigationHandler?.openMatch(matchId)
    }
}
