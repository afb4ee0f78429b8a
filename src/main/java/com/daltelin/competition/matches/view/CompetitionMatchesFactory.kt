/*
 * Builds the coordinator and the presenter for the competition matches screen. createPresenter
 * reads the competition and season ids from the fragment arguments, using the same keys that
 * CompetitionMatchesFragment.newInstance writes. When an id is absent it falls back to -1.
 */
package com.daltelin.competition.matches.view

import android.os.Handler
import com.daltelin.competition.matches.view.CompetitionMatchesContract.Coordinator
import com.daltelin.competition.matches.view.CompetitionMatchesContract.Presenter
import com.daltelin.competition.matches.view.CompetitionMatchesContract.View2
import com.daltelin.di.Navigator
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.utils.common.android.ExtrasReader
import java.util.concurrent.Executor

internal abstract class CompetitionMatchesFactory {

    companion object {
        /**
         * These keys are shared by newInstance, which writes the arguments, and createPresenter,
         * which reads them. Renaming one side alone makes the ids fall back to -1.
         */
        const val EXTRA_COMPETITION_ID: String = "competitionId"
        const val EXTRA_SEASON_ID: String = "seasonId"


        @JvmStatic
        fun createCoordinator(teamsRepository: TeamsRepository,
                              matchesRepository: MatchesRepository,
                              mainThreadHandler: Handler,
                              backgroundExecutor: Executor): Coordinator {

            return CompetitionMatchesDataCoordinator(teamsRepository, matchesRepository, mainThreadHandler, backgroundExecutor)
        }

        @JvmStatic
        fun createPresenter(view: View2, coordinator: Coordinator, navigator: Navigator): Presenter {
            // The view must be a CompetitionMatchesFragment, because its arguments hold the ids.
            // Any other View2 makes this cast throw a ClassCastException.
            val fragment = view as CompetitionMatchesFragment

            // Passing -1 for the competition makes the presenter show an error on every load. A
            // seasonId of -1 is passed through unchecked.
            val competitionId = ExtrasReader.getIntArgument(EXTRA_COMPETITION_ID, fragment, -1)
            val seasonId = ExtrasReader.getIntArgument(EXTRA_SEASON_ID, fragment, -1)

            return CompetitionMatchesPresenter(competitionId, seasonId, view, coordinator, navigator)
        }
    }
}
