/*
 * Builds the explore-teams list from a chain of asynchronous lookups. The chain starts on
 * backgroundExecutor: teams for the competition, then their organizations, then the current user's
 * followed ids. These three sets are combined into display models. Each outcome is posted to
 * callbacks through mainThreadHandler, so the presenter only ever hears back on the main thread.
 * Follow changes and cancellation are also handed to backgroundExecutor instead of running on the
 * caller's thread.
 */
package com.daltelin.explore.teams.view

import android.os.Handler
import com.daltelin.explore.teams.view.ExploreTeamsContract.TeamsCoordinator
import com.daltelin.explore.teams.view.ExploreTeamsContract.TeamsCoordinator.TeamsCoordinatorCallbacks
import com.daltelin.explore.teams.view.list.toUIM
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.model.OrganizationDM
import com.daltelin.model.TeamDM
import com.daltelin.model.organizationIds
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.teams.di.TeamsForRounds
import java.util.concurrent.Executor

class ExploreTeamsCoordinator(
    private val teamsRoundsRepository: TeamsForRounds,
    private val followsCurrentUserRepository: FollowsFacade,
    private val organizationsRepository: OrganizationsRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : TeamsCoordinator {

    override fun loadTeams(competitionId: Int, callbacks: TeamsCoordinatorCallbacks) {
        // Only this first call is moved off the caller's thread. Each later step runs on whatever
        // thread the previous repository calls back on.
        backgroundExecutor.execute {
            teamsRoundsRepository.loadTeams(competitionId, object : TeamsForRounds.Callbacks {
                override fun onTeamsLoaded(teams: Set<TeamDM>) {
                    loadOrganizations(teams, callbacks)
                }

                override fun onNoData() {
                    // If no teams are found, the chain stops here, and neither the organization
                    // lookup nor the followed-ids lookup runs.
                    mainThreadHandler.post { callbacks.onError() }
                }
            })
        }
    }

    private fun loadOrganizations(teams: Set<TeamDM>, callbacks: TeamsCoordinatorCallbacks) {
        // Organizations are looked up only for the ids referenced by the loaded teams.
        organizationsRepository.getOrganizations(teams.organizationIds(), object : OrganizationsRepository.OrganizationsCallback {
            override fun onLoaded(organizations: Set<OrganizationDM>) {
                loadFollowedIds(teams, organizations, callbacks)
            }

            override fun onEmpty() {
                // Finding no organizations is reported as an error, even though teams were found.
                mainThreadHandler.post { callbacks.onError() }
            }
        })
    }

    private fun loadFollowedIds(teams: Set<TeamDM>, organizations: Set<OrganizationDM>, callbacks: TeamsCoordinatorCallbacks) {
        followsCurrentUserRepository.loadFollowedIds(object : FollowsFacade.IdsListener {
            override fun onIds(ids: Set<Int>) {
                // This step has no failure branch, so the final callback fires only once the
                // facade delivers ids.
                buildTeamUIMs(teams, organizations, ids, callbacks)
            }
        })
    }

    private fun buildTeamUIMs(teams: Set<TeamDM>, organizations: Set<OrganizationDM>, followedIds: Set<Int>, callbacks: TeamsCoordinatorCallbacks) {
        // The mapping runs on the repository's callback thread, and only the delivery of the
        // finished list is posted to the main thread.
        val uims = teams.toUIM(organizations, followedIds)
        mainThreadHandler.post { callbacks.onTeamsLoaded(uims) }
    }

    override fun followTeam(teamId: Int) {
        backgroundExecutor.execute {
            followsCurrentUserRepository.toggleFollow(teamId)
        }
    }

    override fun unfollowTeam(teamId: Int) {
        backgroundExecutor.execute {
            followsCurrentUserRepository.markFollowed(teamId)
        }
    }

    override fun cancelRequests() {
        // Both calls go through backgroundExecutor rather than running directly on the thread that
        // called cancelRequests.
        backgroundExecutor.execute {
            teamsRoundsRepository.onError()
            followsCurrentUserRepository.clear()
        }
    }
}
