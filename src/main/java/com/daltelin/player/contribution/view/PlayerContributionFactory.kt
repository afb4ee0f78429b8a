/*
 * Builds the collaborators of the player contribution screen without dependency injection.
 * createCoordinator passes the three repositories, the main-thread handler, the background
 * executor and analytics straight into a PlayerContributionInteractor. createPresenter joins a
 * view to that coordinator and gives the presenter the team and player ids read from the view. The
 * view therefore has to be an Activity, and a coordinator must be created before a presenter can
 * be built.
 */
package com.daltelin.player.contribution.view

import android.app.Activity
import android.os.Handler
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.utils.common.android.getArgument
import java.util.concurrent.Executor

abstract class PlayerContributionFactory {

    companion object {
        @JvmStatic
        fun createCoordinator(
            teamsRepository: TeamsRepository,
            playerProfilesRepository: PlayerProfileRepository,
            organizationsRepository: OrganizationsRepository,
            mainThreadHandler: Handler,
            backgroundExecutor: Executor,
            analytics: ContributionsSheetInteractor
        ): PlayerContributionContract.Coordinator =
            PlayerContributionInteractor(
                teamsRepository, playerProfilesRepository, organizationsRepository, mainThreadHandler, backgroundExecutor,
                analytics
            )

        @JvmStatic
        fun createPresenter(
            view: PlayerContributionContract.View,
            coordinator: PlayerContributionContract.Coordinator
        ): PlayerContributionContract.Presenter {
            // The cast throws ClassCastException for any view that is not an Activity, because the
            // ids can only be read through the Activity.
            val activity = view as Activity

            // getArgument returns 0 when "teamId" or "playerId" is absent, so the presenter
            // receives 0 rather than null.
            return PlayerContributionPresenter(
                activity.getArgument("teamId", 0),
                activity.getArgument("playerId", 0),
                view, coordinator
            )
        }
    }
}
