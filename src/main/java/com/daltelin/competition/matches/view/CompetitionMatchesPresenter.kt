/*
 * Drives the competition matches screen. It loads on ON_START, on retry, on a season change and on
 * each AutoRefresher tick, and it turns coordinator results into view states. shouldShowLoading
 * and lastSeasonId separate full loads, which show a spinner, scroll to the initial match and
 * report errors, from quiet auto-refreshes that update the list in place. It observes the view's
 * lifecycle when the view is a LifecycleOwner, and it clears the coordinator and stops refreshing
 * on ON_STOP. After detachView, results that arrive are ignored.
 */
package com.daltelin.competition.matches.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.competition.matches.view.CompetitionMatchesContract.Coordinator
import com.daltelin.competition.matches.view.CompetitionMatchesContract.Presenter
import com.daltelin.competition.matches.view.CompetitionMatchesContract.View2
import com.daltelin.competition.matches.view.matchday.CompetitionMatchesUIM
import com.daltelin.di.Navigator
import com.daltelin.utils.common.time.AutoRefresher

internal class CompetitionMatchesPresenter(private val competitionId: Int,
                                           private var seasonId: Int,
                                           private var view: View2?,
                                           private val coordinator: Coordinator,
                                           private val navigator: Navigator)
    : LifecycleObserver,
        Coordinator.Callback2,
        Presenter,
        AutoRefresher.OnRefreshListener {

    /**
     * This is true until a load succeeds and is reset to true after an error or an empty result.
     * The next load then shows the spinner again.
     */
    private var shouldShowLoading: Boolean = true
    /**
     * Holds the season of the last handled result. When it differs from seasonId, the next result
     * belongs to a newly selected season and is treated as a full load.
     */
    private var lastSeasonId: Int = seasonId

    /**
     * Calls onRefresh to reload. It is started after each successful load and stopped on an empty
     * result and on ON_STOP.
     */
    private val debouncer = AutoRefresher(this)

    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /**
     * Only records the view and the season it reports. No load is started here, so loading is left
     * to the next ON_START, refresh or retry.
     */
    override fun attachView(view: View2, seasonId: Int) {
        this.view = view

        if (this.seasonId != seasonId) {
            this.seasonId = seasonId
            view.showRefreshing()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        loadMatches()
    }

    override fun onRefresh() {
        loadMatches()
    }

    override fun onRetry() {
        loadMatches()
    }

    override fun onSeasonSelected(seasonId: Int) {
        if (seasonId != this.seasonId) {
            this.seasonId = seasonId
            view?.showRefreshing()
            loadMatches()
        }
    }

    private fun loadMatches() {
        val view = view ?: return

        // -1 is the factory's fallback when the competition id argument is missing.
        if (competitionId == -1) {
            view.showError()
            return
        }

        if (shouldShowLoading) {
            view.showLoading()
        }

        coordinator.loadMatches(competitionId, seasonId, this)
    }

    override fun onMatchesLoaded(matches: CompetitionMatchesUIM) {
        val view = view ?: return

        if (matches.hasMatchDays) {
            view.showMatches(matches)

            // Example: the first load has shouldShowLoading true, so it scrolls. An auto-refresh
            // of the same season has it false with equal seasons, so it does not scroll and the
            // user's position is kept. After switching from season 5 to season 6, lastSeasonId is
            // 5 and seasonId is 6, so it scrolls.
            if (shouldShowLoading || lastSeasonId != seasonId) {
                this.view?.scrollToMatch(matches.initialScrollPosition)
            }

            debouncer.startWithDefaultDelay()
            shouldShowLoading = false

        } else {
            showEmpty()
        }

        lastSeasonId = seasonId
    }

    override fun onError() {
        // A failed auto-refresh of the season already on screen is swallowed, and the previous
        // list stays visible. Only a full load or a season change shows the error.
        if (shouldShowLoading || lastSeasonId != seasonId) {
            view?.showError()
            shouldShowLoading = true
        }

        lastSeasonId = seasonId
    }

    override fun onEmpty() {
        showEmpty()
    }

    /**
     * Stops auto-refreshing and forces the spinner on the next load, so an empty season is not
     * polled.
     */
    private fun showEmpty() {
        val view = view ?: return
        view.showEmpty()
        debouncer.stop()

        shouldShowLoading = true
        lastSeasonId = seasonId
    }

    override fun onMatchClicked(matchId: Int, isLimitedCoverage: Boolean) {
        val view = view ?: return

        if (isLimitedCoverage) {
            view.showLimitedCoverageMessage()
        } else {
            view.navigateToMatch(navigator, matchId)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Cancels cached data and stops refreshing while the screen is not visible. The ON_START
        // handler reloads when the screen returns.
        coordinator.clear()
        debouncer.stop()
    }

    override fun detachView() {
        view = null
    }
}
