/*
 * Drives the team videos view from lifecycle events: it fetches through the coordinator on start
 * and cancels on stop. The callbacks then choose the loading, error, empty or list state. Every
 * view call is skipped while no view is attached.
 */
package com.daltelin.team.videos.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.team.videos.view.model.BaseVideoUIM

class TeamVideosPresenter(private val teamId: Int,
    private var view: TeamVideosContract.View2?,
    private val coordinator: TeamVideosContract.Coordinator,
    private val analytics: ContributionsSheetInteractor) : LifecycleObserver, TeamVideosContract.Coordinator.Callback2,
    TeamVideosContract.Presenter {

    /**
     * Only a view that is a LifecycleOwner delivers onStart and onStop; otherwise only refresh
     * starts a fetch.
     */
    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    // Loading and error states are only shown until the first successful load
    private var loadPending = true

    override fun attachView(view: TeamVideosContract.View2) {
        this.view = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        requestVideos()
    }

    private fun requestVideos() {
        view?.let {
            // -1 is the default when the argument is missing, so no fetch runs.
            if (teamId != -1) {
                if (loadPending) {
                    it.showLoading()
                }

                coordinator.fetchVideos(teamId, this)
            }
        }
    }

    override fun onSuccess(items: List<BaseVideoUIM>) {
        this.view?.let {
            // Cleared only when a view receives the result, so a result that arrives while
            // detached keeps the loading and error states enabled.
            loadPending = false

            if (items.isNotEmpty()) {
                it.showVideos(items)
            } else {
                it.showEmpty()
            }
        }
    }

    override fun onError() {
        if (loadPending) {
            this.view?.showError()
        }
    }

    override fun refresh() {
        requestVideos()
    }

    override fun openVideo(videoKey: String) {
        view?.let {
            it.playVideo(videoKey)
            analytics.playVideoTeam()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.cancel()
    }

    override fun detachView() {
        view = null
    }
}
