/*
 * Drives one competition video row. It remembers the last requested competition and video ids,
 * asks the coordinator to load them, and maps the result to loading, content or error on the view.
 * Because it registers as a lifecycle observer, start repeats the last load and stop cancels it,
 * so the row refreshes when the screen returns.
 */
package com.daltelin.home.feed.view.list.videos.competition

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosContract.ContractCoordinator
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosContract.ContractPresenter
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosContract.ContractView

internal class CompetitionVideosPresenter(private val view: ContractView,
                                          lifecycleOwner: LifecycleOwner,
                                          private val coordinator: ContractCoordinator,
                                          private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, ContractPresenter {

    private var competitionId: Int? = null
    private var videoIds: List<Int>? = null
    /**
     * True once content for the current competition is on screen; it suppresses the spinner and
     * the error on later loads of the same competition.
     */
    private var uimShown = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        competitionId?.let { id -> videoIds?.let { ids -> loadVideos(id, ids) } }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Stopping cancels the pending load, but the ids stay stored for the next start.
        detach()
    }

    override fun loadVideos(competitionId: Int, videoIds: List<Int>) {
        // An id of -1 loads nothing
        if (competitionId != -1) {
            // Example: after competition 5 succeeded, loading 5 again keeps uimShown true and
            // shows no spinner, while loading 7 resets it so the spinner and error can show; on
            // the first call the stored id is null, which also resets it.
            if (this.competitionId != competitionId) uimShown = false
            this.competitionId = competitionId
            this.videoIds = videoIds
            if (!uimShown) {
                view.showLoading()
            }
            coordinator.loadCompetitionVideos(competitionId, videoIds, object : ContractCoordinator.CoordinatorCallback {
                override fun onSuccess(uim: CompetitionVideosUim) {
                    view.showUim(uim)
                    uimShown = true
                }

                override fun onFailure() {
                    // Videos already on screen are kept instead of the error
                    if (!uimShown) {
                        view.showError()
                    }
                }
            })
        }
    }

    override fun reload() {
        competitionId?.let { id -> videoIds?.let { ids -> loadVideos(id, ids) } }
    }

    override fun detach() {
        coordinator.cancel()
    }

    override fun onCompetitionClicked() {
        competitionId?.let { id -> view.openCompetition(id) }
        // The competition details tap is tracked even when no competition id is known yet.
        analytics.trackHomeFeedCompetitionDetails()
    }

    override fun onVideoClicked(videoKey: String) {
        view.playVideo(videoKey)
    }
}
