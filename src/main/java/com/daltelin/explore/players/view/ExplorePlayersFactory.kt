/*
 * Builds the coordinator and presenter for the explore-players screen, so callers can wire them up
 * without naming the implementation classes. The presenter needs the team id, which is read here
 * from the fragment arguments before construction.
 */
package com.daltelin.explore.players.view

import android.os.Handler
import androidx.fragment.app.Fragment
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.di.Navigator
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.utils.common.android.ExtrasReader
import java.util.concurrent.Executor

abstract class ExplorePlayersFactory {

    companion object {

        @JvmStatic
        fun createPlayersCoordinator(
                playerProfilesRepository: PlayerProfileRepository,
                teamsRepository: TeamsRepository,
                followsCurrentUserRepository: FollowsFacade,
                organizationsRepository: OrganizationsRepository,
                mainThreadHandler: Handler,
                backgroundExecutor: Executor): ExplorePlayersContract2.PlayersCoordinator {
            // Passes the repositories, the main-thread handler that delivers results and the
            // executor for background work straight to the implementation.
            return PlayersCoordinatorImpl(playerProfilesRepository, teamsRepository,
                    followsCurrentUserRepository, organizationsRepository, mainThreadHandler,
                    backgroundExecutor)
        }

        @JvmStatic
        fun createPresenter(
                view: ExplorePlayersContract2.ExplorePlayersView,
                coordinator: ExplorePlayersContract2.PlayersCoordinator,
                navigator: Navigator,
                analytics: ContributionsSheetInteractor): ExplorePlayersContract2.PresenterActions {
            // The cast throws ClassCastException unless the view is a Fragment. The key matches
            // the one newInstance writes, and -1 is the value the presenter treats as having no
            // team, showing the error state instead of loading.
            val teamId = ExtrasReader.getIntArgument("teamId", view as Fragment, -1)
            return ExplorePlayersPresenter(teamId, view, coordinator, navigator, analytics)
        }

    }

}
