/*
 * Drives the competition videos view. It loads on lifecycle start, on retry and on a season
 * change, shows states from coordinator callbacks, and cancels pending work on stop. needsReload
 * and loadedSeasonId record whether usable content is on screen. An error while refreshing the
 * same season therefore keeps the videos already shown. detachView clears the view, and every view
 * call is skipped while it is null.
 */
package com.daltelin.competition.videos.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.competition.videos.view.list.CompetitionVideoListItem

class CompetitionVideosPresenter(
    private val competitionId: Int,
    private var seasonId: Int,
    private var view: CompetitionVideosContract.View?,
    private val coordinator: CompetitionVideosContract.Coordinator,
    private val analytics: ContributionsSheetInteractor
) : LifecycleObserver,
    CompetitionVideosContract.Coordinator.Callbacks,
    CompetitionVideosContract.Presenter {

    init {
        // Only a view that is a LifecycleOwner gets onStart and onStop calls, so other views load
        // only through onRetry or setSeasonId.
        if (view is LifecycleOwner) (view as LifecycleOwner).lifecycle?.addObserver(this)
    }

    /**
     * True until a non-empty list is shown. While true, loads show the loading state and errors
     * are displayed.
     */
    private var needsReload = true
    private var loadedSeasonId: Int = seasonId

    override fun attachView(view: CompetitionVideosContract.View, seasonId: Int) {
        this.view = view
        // Unlike setSeasonId, this resets content without loading, which is left to the next
        // onStart or onRetry.
        if (this.seasonId != seasonId) {
            this.seasonId = seasonId
            view.resetContent()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        loadVideos()
    }

    override fun onRetry() {
        loadVideos()
    }

    override fun setSeasonId(seasonId: Int) {
        if (seasonId != this.seasonId) {
            this.seasonId = seasonId
            view?.resetContent()
            loadVideos()
        }
    }

    private fun loadVideos() {
        val localView = view ?: return

        // A competition id of -1 shows the error state without calling the coordinator.
        if (competitionId == -1) {
            localView.showError()
        } else {
            // Loading is skipped while videos are shown, so a refresh leaves them visible.
            if (needsReload) localView.showLoading()

            coordinator.loadVideos(competitionId, seasonId, this)
        }
    }

    override fun onVideosLoaded(videos: List<CompetitionVideoListItem>) {
        val localView = view ?: return
        if (videos.isNotEmpty()) {
            localView.showVideos(videos)

            needsReload = false
            loadedSeasonId = seasonId
        } else {
            showEmptyState()
        }
    }

    override fun onLoadError() {
        // Example: season 5 videos are shown (needsReload false, loadedSeasonId 5), so a failed
        // refresh of season 5 keeps them. After a switch to season 6, the failure shows the error.
        if (needsReload || loadedSeasonId != seasonId) {
            view?.showError()
            needsReload = true
        }
        loadedSeasonId = seasonId
    }

    private fun showEmptyState() {
        view?.let {
            it.showEmpty()
            // An empty result counts as no content, so the next load shows loading again.
            needsReload = true
            loadedSeasonId = seasonId
        }
    }

    override fun onVideoClicked(videoKey: String) {
        view?.let {
            it.showVideo(videoKey)
            analytics.playVideoCompetition()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Stopping clears the repository through the coordinator.
        coordinator.cancelPending()
    }

    override fun detachView() {
        view = null
    }
}
