/*
 * Drives one competition row. It stores the last competition id and matches, has the coordinator
 * build the UI model and passes that model to the view. It reloads on lifecycle start and cancels
 * the coordinator on stop. hasRendered limits loading, error and scroll to the first load of a
 * competition.
 */
package com.daltelin.home.feed.view.list.matches.competition

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM

internal class CompetitionMatchesPresenter(
    private val view: CompetitionMatchesContract.View2,
    lifecycleOwner: LifecycleOwner,
    private val coordinator: CompetitionMatchesContract.Coordinator,
    private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, CompetitionMatchesContract.Presenter {

    /**
     * These are the last inputs given to showMatches. onStart and reload replay them, and both do
     * nothing until they are set.
     */
    private var competitionId: Int? = null
    private var matches: List<HomeFeedMatchDataUIM>? = null
    /**
     * Reset when the competition id changes, and set after the first successful render.
     */
    private var hasRendered = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        val competitionId = competitionId ?: return
        val matches = matches ?: return

        showMatches(competitionId, matches)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = stop()

    override fun showMatches(competitionId: Int, matches: List<HomeFeedMatchDataUIM>) {
        // View.NO_ID marks an unset competition and is ignored without touching the stored state.
        if (competitionId == View.NO_ID) return

        // The id is compared before it is overwritten, so a new id makes the next load show
        // loading and scroll again.
        if (this.competitionId != competitionId) hasRendered = false
        this.competitionId = competitionId
        this.matches = matches

        if (!hasRendered) {
            view.showLoading()
        }

        coordinator.load(competitionId, matches, object : CompetitionMatchesContract.Coordinator.Callback2 {
            override fun onLoaded(uim: CompetitionMatchesUiModel) {
                view.render(uim)

                // Scrolls only on the first render, so later refreshes of the same competition
                // keep the current scroll position.
                if (!hasRendered) {
                    view.scrollTo(uim.matchInFocusPosition)
                }

                hasRendered = true
            }

            override fun onFailure() {
                // Once content is shown, a failed refresh leaves the old content in place instead
                // of showing an error.
                if (!hasRendered) {
                    view.showError()
                }
            }
        })
    }

    override fun reload() {
        val competitionId = competitionId ?: return
        val matches = matches ?: return

        showMatches(competitionId, matches)
    }

    override fun stop() = coordinator.cancel()

    /**
     * Bound to the card and more-icon clicks. It opens the competition when an id is stored and
     * always tracks the competition details tap.
     */
    override fun showError() {
        competitionId?.let { competitionId ->
            view.openCompetition(competitionId)
        }

        analytics.trackHomeFeedCompetitionDetails()
    }
}
