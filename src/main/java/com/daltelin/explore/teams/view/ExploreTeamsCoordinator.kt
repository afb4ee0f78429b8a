package com.daltelin.explore.teams.view

import android.os.Handler
import com.daltelin.explore.teams.view.ExploreTeamsContract.TeamsCoordinator
import com.daltelin.explore.teams.view.ExploreTeamsContract.TeamsCoordinator.TeamsCoordinatorCallbacks
import com.daltelin.explore.teams.view.list.toUiModels
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.model.Organization
import com.daltelin.model.Team
import com.daltelin.model.organizationIds
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.teams.di.TeamsForRounds
import java.util.concurrent.Executor

/**
 * Loads teams, then their organizations, then the ids the current user follows, then builds UI
 * models. Only the final results are posted to mainThreadHandler.
 */
class ExploreTeamsCoordinator(
    private val teamsRoundsRepository: TeamsForRounds,
    private val followsCurrentUserRepository: FollowsFacade,
    private val organizationsRepository: OrganizationsRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : TeamsCoordinator {

    override fun loadTeams(competitionId: Int, callbacks: TeamsCoordinatorCallbacks) {
        // The chain starts on backgroundExecutor. Every callbacks call is posted to
        // mainThreadHandler, so the presenter touches views on the main thread.
        backgroundExecutor.execute {
            teamsRoundsRepository.loadTeams(competitionId, object : TeamsForRounds.Callbacks {
                override fun onTeamsLoaded(teams: Set<Team>) {
                    loadOrganizations(teams, callbacks)
                }

                override fun onError() {
                    mainThreadHandler.post { callbacks.onError() }
                }
            })
        }
    }

    private fun loadOrganizations(teams: Set<Team>, callbacks: TeamsCoordinatorCallbacks) {
        organizationsRepository.getOrganizations(teams.organizationIds(), object : OrganizationsRepository.OrganizationsCallback {
            override fun onLoaded(organizations: Set<Organization>) {
                loadFollowedIds(teams, organizations, callbacks)
            }

            // Finding no organizations counts as an error, not as an empty team list.
            override fun onEmpty() {
                mainThreadHandler.post { callbacks.onError() }
            }
        })
    }

    private fun loadFollowedIds(teams: Set<Team>, organizations: Set<Organization>, callbacks: TeamsCoordinatorCallbacks) {
        followsCurrentUserRepository.loadFollowedIds(object : FollowsFacade.IdsListener {
            override fun onIds(ids: Set<Int>) {
                buildTeamUIMs(teams, organizations, ids, callbacks)
            }
        })
    }

    private fun buildTeamUIMs(teams: Set<Team>, organizations: Set<Organization>, followedIds: Set<Int>, callbacks: TeamsCoordinatorCallbacks) {
        // Mapping runs before the post, so the main thread receives a finished list.
        val uims = toUiModels(teams, organizations, followedIds)
        mainThreadHandler.post { callbacks.onTeamsLoaded(uims) }
    }

    override fun followTeam(teamId: Int) {
        backgroundExecutor.execute {
            followsCurrentUserRepository.follow(teamId)
        }
    }

    override fun unfollowTeam(teamId: Int) {
        backgroundExecutor.execute {
            followsCurrentUserRepository.unfollow(teamId)
        }
    }

    /**
     * Clears the teams and follows repositories on backgroundExecutor, like the other repository
     * work.
     */
    override fun cancelRequests() {
        backgroundExecutor.execute {
            teamsRoundsRepository.clear()
            followsCurrentUserRepository.clear()
        }
    }
}
