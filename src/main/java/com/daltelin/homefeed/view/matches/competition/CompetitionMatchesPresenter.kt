/*
 * Presents the matches of one competition. loadMatches stores the competition id and matches, then
 * asks the coordinator for a UI model; it shows loading or error only until content has appeared
 * for the first time. The stored arguments let onStart and reload repeat the last request, and
 * onStop cancels it. onRetry opens the competition screen and records the retry in analytics.
 */
package com.daltelin.homefeed.view.matches.competition

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.homefeed.view.Match

class CompetitionMatchesPresenter(
    private val view: CompetitionMatchesContract.View,
    lifecycleOwner: LifecycleOwner,
    private val coordinator: CompetitionMatchesContract.Coordinator,
    private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, CompetitionMatchesContract.Presenter {

    private var competitionId: Int? = null
    private var matches: List<Match>? = null
    /**
     * Set after the first success. From then on, loading and error states are suppressed and no
     * automatic scroll happens.
     */
    private var contentShown = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Local copies let the nullable vars smart-cast before they are passed to loadMatches.
        val competitionId = competitionId
        val matches = matches

        if (competitionId != null && matches != null) {
            loadMatches(competitionId, matches)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stopLoading()
    }

    override fun loadMatches(competitionId: Int, matches: List<Match>) {
        // An id of -1 is ignored entirely: nothing is stored and no request is made.
        if (competitionId != -1) {
            this.competitionId = competitionId
            this.matches = matches

            if (!contentShown) {
                view.showLoading()
            }

            coordinator.loadMatches(competitionId, matches, object : CompetitionMatchesContract.Coordinator.Callback {

                override fun onSuccess(uim: CompetitionMatchesUiModel) {
                    view.showData(uim)

                    if (!contentShown) {
                        // Only the first success scrolls, so later reloads keep the user's scroll
                        // position.
                        view.scrollToPosition(uim.scrollPosition)
                    }

                    contentShown = true
                }

                override fun onError() {
                    if (!contentShown) {
                        view.showError()
                    }
                }

            })
        }
    }

    override fun reload() {
        val competitionId = competitionId
        val matches = matches

        if (competitionId != null && matches != null) {
            loadMatches(competitionId, matches)
        }
    }

    override fun stopLoading() {
        coordinator.cancel()
    }

    override fun onRetry() {
        competitionId?.let { view.openCompetition(it) }
        analytics.trackRetry()
    }

}
