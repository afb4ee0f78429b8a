/*
 * Loads a team's match list through the coordinator and moves the view between loading, error and
 * content. setMatches remembers the team id and the matches so that onStart and reload can repeat
 * the request, while onStop cancels it. The hasLoadedOnce flag limits the loading state, the error
 * state and the initial scroll to the period before the first successful load for the current
 * team.
 */
package com.daltelin.home.feed.view.list.matches.team

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM

class TeamMatchesPresenter(
    private val view: TeamMatchesContract.View,
    lifecycleOwner: LifecycleOwner,
    private val coordinator: TeamMatchesContract.Coordinator,
    private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, TeamMatchesContract.Presenter {

    /**
     * Holds the team id last passed to setMatches, not a list position.
     */
    private var integerPosition: Int? = null
    private var matches: List<HomeFeedMatchDataUIM>? = null

    private var hasLoadedOnce = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {
        if (integerPosition != null && matches != null) {
            setMatches(integerPosition!!, matches!!)
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        onRetryClick()
    }

    /**
     * A teamId of -1 is ignored entirely: nothing is stored and no load starts. Switching to a
     * different team resets hasLoadedOnce; going from team 12 to team 15, for example, shows the
     * spinner again and scrolls again on success.
     */
    override fun setMatches(teamId: Int, matches: List<HomeFeedMatchDataUIM>) {
        if (teamId != -1) {
            if (this.integerPosition != teamId) hasLoadedOnce = false
            this.integerPosition = teamId
            this.matches = matches

            if (!hasLoadedOnce) {
                view.showLoading()
            }

            coordinator.loadTeamMatches(teamId, matches, object : TeamMatchesContract.Coordinator.Callback {
                override fun onLoaded(uim: TeamMatchesUIM) {
                    view.showContent(uim)

                    if (!hasLoadedOnce) {
                        view.scrollToMatch(uim.matchInFocusPosition)
                    }

                    hasLoadedOnce = true
                }

                // After a successful load, later errors are swallowed so the existing content
                // stays on screen.
                override fun onError() {
                    if (!hasLoadedOnce) {
                        view.showError()
                    }
                }
            })
        }
    }

    override fun reload() {
        if (integerPosition != null && matches != null) {
            setMatches(integerPosition!!, matches!!)
        }
    }

    /**
     * Analytics are tracked even when no team id has been set yet.
     */
    override fun onMoreClick() {
        integerPosition?.run {
            view.setMatchInFocus(this)
        }

        analytics.trackHomeFeedTeamDetails()
    }

    override fun onRetryClick() {
        coordinator.cancel()
    }

}
