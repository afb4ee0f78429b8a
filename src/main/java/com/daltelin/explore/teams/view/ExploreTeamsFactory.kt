/*
 * Builds the explore-teams coordinator and presenter from injected collaborators. The coordinator
 * gets the teams, follows and organizations sources, plus a main-thread Handler and a background
 * Executor. The presenter gets the view, that coordinator, navigation and analytics, plus a
 * competition id read from the view's fragment arguments. Callers build the coordinator first,
 * because the presenter takes it as an argument.
 */
package com.daltelin.explore.teams.view

import android.os.Handler
import androidx.fragment.app.Fragment
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.di.Navigator
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.teams.di.TeamsForRounds
import com.daltelin.utils.common.android.ExtrasReader
import java.util.concurrent.Executor

internal abstract class ExploreTeamsFactory {

    companion object {
        @JvmStatic
        fun createCoordinator(
            teamsRoundsRepository: TeamsForRounds,
            followsCurrentUserRepository: FollowsFacade,
            organizationsRepository: OrganizationsRepository,
            mainThreadHandler: Handler,
            backgroundExecutor: Executor
        ): ExploreTeamsContract.TeamsCoordinator {
            return ExploreTeamsCoordinator(
                teamsRoundsRepository,
                followsCurrentUserRepository,
                organizationsRepository,
                mainThreadHandler,
                backgroundExecutor
            )
        }

        /**
         * The view must be a Fragment: the cast below throws ClassCastException for any other view
         * implementation. -1 is passed to ExtrasReader as the fallback competition id.
         */
        @JvmStatic
        fun createPresenter(
            view: ExploreTeamsContract.ExploreTeamsView,
            coordinator: ExploreTeamsContract.TeamsCoordinator,
            navigator: Navigator,
            analytics: ContributionsSheetInteractor
        ): ExploreTeamsContract.ExploreTeamsPresenterContract {
            // The view is the hosting fragment; its arguments carry the competition id
            val competitionId = ExtrasReader.getIntArgument(
                "competitionId",
                view as Fragment,
                -1
            )
            return ExploreTeamsPresenter(competitionId, view, coordinator, navigator, analytics)
        }
    }
}
