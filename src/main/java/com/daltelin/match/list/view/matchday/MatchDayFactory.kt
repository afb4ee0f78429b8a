/*
 * Builds the match-day screen's two collaborators through static factory methods. providePresenter
 * reads the tab position from the fragment's arguments and wraps the view, coordinator and
 * navigator in a MatchDayPresenter. The coordinator must therefore be built first, with
 * provideCoordinator, which gathers the repositories, the main-thread handler and the background
 * executor into a MatchdayListPresenter.
 */
package com.daltelin.match.list.view.matchday

import android.os.Handler
import com.daltelin.api.factory.PreferencesRepository
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.di.Navigator
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.subregions.data.di.SubRegionRepository
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.utils.common.android.ExtrasReader
import java.util.concurrent.Executor

abstract class MatchDayFactory {

    companion object Creator {

        @JvmStatic
        fun providePresenter(view: MatchDayContract2.MatchDayView, coordinator: MatchDayContract2.Coordinator, navigator: Navigator): MatchDayContract2.Presenter {
            // Reads the "tabPosition" int that MatchDayFragment.newInstance stores, passing
            // Int.MIN_VALUE as the fallback; the cast makes any view that is not a
            // MatchDayFragment throw ClassCastException.
            val tabPosition: Int = ExtrasReader.getIntArgument("tabPosition", view as MatchDayFragment, Int.MIN_VALUE)
            return MatchDayPresenter(view, coordinator, tabPosition, navigator)
        }

        @JvmStatic
        fun provideCoordinator(teamsRepository: TeamsRepository,
                               roundsRepository: RoundsRepository,
                               matchesRepository: MatchesRepository,
                               subRegionsRepository: SubRegionRepository,
                               competitionsRepository: CompetitionsRepository,
                               userPreferencesRepository: PreferencesRepository,
                               followsCurrentUserRepository: FollowsFacade,
                               mainThreadHandler: Handler,
                               backgroundExecutor: Executor): MatchDayContract2.Coordinator {
            // Arguments are forwarded in the same order they are declared.
            return MatchdayListPresenter(teamsRepository, roundsRepository, matchesRepository, subRegionsRepository, competitionsRepository,
                userPreferencesRepository, followsCurrentUserRepository, mainThreadHandler, backgroundExecutor)
        }
    }
}
