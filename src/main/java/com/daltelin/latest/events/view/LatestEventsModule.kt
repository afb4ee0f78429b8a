/*
 * Factory functions that build the latest-events presenter and the interactor that loads its data
 * from the match, team, match-event and player-profile repositories. The main-thread handler and
 * the background executor are passed through to the interactor.
 */
package com.daltelin.latest.events.view

import android.os.Handler
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.di.Navigator
import com.daltelin.latest.events.view.LatestEventsContract.EventsInteractor
import com.daltelin.latest.events.view.LatestEventsContract.EventsPresenter
import com.daltelin.latest.events.view.LatestEventsContract.EventsView
import com.daltelin.matchevents.data.coordination.MatchEventsRepository
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

abstract class LatestEventsModule {

    companion object LatestEventsFactory {

        @JvmStatic
        fun createPresenter(
            view: EventsView,
            coordinator: EventsInteractor,
            navigator: Navigator,
            analytics: ContributionsSheetInteractor
        ): EventsPresenter {
            return LatestEventsPresenter(view, coordinator, navigator, analytics)
        }

        @JvmStatic
        fun createCoordinator(
            matchesRepository: MatchesRepository,
            teamsRepository: TeamsRepository,
            matchEventsRepository: MatchEventsRepository,
            playerProfilesRepository: PlayerProfileRepository,
            mainThreadHandler: Handler,
            backgroundExecutor: Executor
        ): EventsInteractor {
            // The constructor takes the handler and executor first and player profiles before
            // match events, so the argument order here differs from this function's parameter
            // list.
            return LatestEventsInteractorImpl(
                mainThreadHandler,
                backgroundExecutor,
                matchesRepository,
                teamsRepository,
                playerProfilesRepository,
                matchEventsRepository
            )
        }
    }
}
