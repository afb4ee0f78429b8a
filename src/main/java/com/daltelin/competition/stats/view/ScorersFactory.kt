/*
 * Builds the two collaborators of the competition scorers screen: a coordinator from the three
 * repositories plus a main-thread handler and background executor, and a presenter for a given
 * view. The presenter takes the competition and season ids from the view's arguments, so
 * createPresenter needs the view to be a CompetitionScorersFragment.
 */
package com.daltelin.competition.stats.view

import android.os.Handler
import com.daltelin.di.Navigator
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.player.stats.data.repository.PlayerStatsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.utils.common.android.ExtrasReader
import java.util.concurrent.Executor

abstract class ScorersFactory {

    companion object Factory {
        /**
         * The parameters arrive as teams, stats, profiles, but DefaultScorersCoordinator takes
         * them as stats, profiles, teams; keep that order when changing either signature.
         */
        @JvmStatic
        fun createCoordinator(
            teamsRepository: TeamsRepository,
            playerStatsRepository: PlayerStatsRepository,
            playerProfilesRepository: PlayerProfileRepository,
            mainThreadHandler: Handler,
            backgroundExecutor: Executor
        ): CompetitionScorersContract.ScorersCoordinator =
            DefaultScorersCoordinator(playerStatsRepository, playerProfilesRepository, teamsRepository, mainThreadHandler, backgroundExecutor)

        /**
         * The cast below throws ClassCastException for any ScorersView that is not a
         * CompetitionScorersFragment. -1 is passed as the default for both ids.
         */
        @JvmStatic
        fun createPresenter(
            view: CompetitionScorersContract.ScorersView,
            coordinator: CompetitionScorersContract.ScorersCoordinator,
            navigator: Navigator
        ): CompetitionScorersContract.ScorersPresenter =
            CompetitionScorersPresenter(
                // The view is the hosting fragment; its arguments carry the ids.
                ExtrasReader.getIntArgument("competitionId", view as CompetitionScorersFragment, -1),
                ExtrasReader.getIntArgument("seasonId", view, -1),
                view,
                coordinator,
                navigator
            )
    }
}
