/*
 * Custom FrameLayout that shows a competition's videos as a horizontal snapping list with a
 * header, a spinner and a retry error view. On creation it inflates its binding, injects its
 * presenter through the Dagger component and wires up its clicks. Setting args or attaching to a
 * window starts a load through the presenter, and detaching cancels it. The presenter calls back
 * into the ContractView methods to switch between loading, error and content. Video taps go
 * through the presenter to YouTube, and header taps go through it to the navigation handler.
 */
package com.daltelin.home.feed.view.list.videos.competition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltelin.di.RepositoryComponentProvider
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.home.feed.view.list.CompetitionVideosHeader
import com.daltelin.home.feed.view.list.HomeFeedCard
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchHost
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosContract.ContractPresenter
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosContract.ContractView
import com.daltelin.home.feed.view.list.videos.inner.VideoInnerAdapter
import com.daltelin.home.feed.view.list.videos.inner.VideoInnerViewHolder
import com.daltelin.intents.openYoutube
import com.daltelin.databinding.AppResources
import com.daltelin.databinding2.VideosCompetitionViewBinding
import com.daltelin.utils.common.android.ItemSpacingDecoration

class CompetitionVideosView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), InnerMatchHost, VideoInnerViewHolder.Listener, ContractView {

    lateinit var presenter: ContractPresenter
    /**
     * Setting args loads immediately, and onAttachedToWindow loads them again; each new load
     * cancels the one before it in the coordinator.
     */
    var args: CompetitionVideosArgs? = null
        set(value) {
            field = value
            loadFromArgs()
        }
    var navigationHandler: HomeFeedNavigation? = null

    private lateinit var viewBinding: VideosCompetitionViewBinding

    init {
        // Skipped in the layout editor, where no binding or presenter is set up.
        if (!isInEditMode) {
            viewBinding = VideosCompetitionViewBinding.inflate(LayoutInflater.from(context), this, true)
            DaggerCompetitionVideosComponent.builder()
                    .withAppComponent(RepositoryComponentProvider.getRepositoryComponent(context.applicationContext))
                .withModule(CompetitionVideosModule(this))
                .build()
                .inject(this)

            setupListeners()
        }
    }

    private fun setupListeners() {
        // Both the whole card and the more button open the competition.
        viewBinding.root.setOnClickListener { presenter.onCompetitionClicked() }
        viewBinding.more.setOnClickListener { presenter.onCompetitionClicked() }
        viewBinding.errorView.setOnRetryClickListener { presenter.reload() }

        val recyclerView = viewBinding.recyclerView
        recyclerView.adapter = VideoInnerAdapter(this)
        // Horizontal list; the LinearSnapHelper below settles scrolling on one item.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)

        val snapHelper = androidx.recyclerview.widget.LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(ItemSpacingDecoration(
                AppResources.Dimens.spacing_4,
                AppResources.Dimens.spacing_0,
                lastItemBottomSpacing = AppResources.Dimens.spacing_16,
                firstItemTopSpacing = AppResources.Dimens.spacing_16))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadFromArgs()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            // Cancels the pending load so no result arrives after the view leaves the window; the
            // edit-mode check matches the init block, where presenter is never set.
            presenter.detach()
        }
    }

    private fun loadFromArgs() {
        args?.let { presenter.loadVideos(it.competitionId, it.videoIds) }
    }

    override fun showUim(uim: CompetitionVideosUim) {
        args?.let {
            // Drops content for another competition, e.g. a result for 5 that arrives after args
            // changed to 7 when the view is reused.
            if (it.competitionId == uim.competitionId) {
                (viewBinding.recyclerView.adapter as VideoInnerAdapter).submitList(uim.videos)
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
        // INVISIBLE rather than GONE keeps the content's layout space, so the card does not
        // collapse while loading or on error.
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
        // videoKey is handed to openYoutube as is, with the view's context.
        openYoutube(context, videoKey)
    }

    override fun openCompetition(competitionId: Int) {
        navigationHandler?.openCompetition(competitionId)
    }

    override fun getParentCardType(): HomeFeedCard {
        return CompetitionVideosHeader
    }

    override fun openMatch(matchId: Int) {
        navigationHandler?.openMatch(matchId)
    }
}
