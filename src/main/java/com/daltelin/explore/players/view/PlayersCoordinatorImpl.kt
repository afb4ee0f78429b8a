/*
 * Loads a team's players as a chain of asynchronous lookups started on the background executor:
 * player profiles, then the teams those profiles reference, then those teams' organizations, then
 * the current user's followed ids. Each step starts the next from its success callback and carries
 * all earlier results forward, and the last step converts everything to UI models. Every result or
 * failure is posted through the main-thread handler, so callers receive it on that handler's
 * thread.
 */
package com.daltelin.explore.players.view

import android.os.Handler
import com.daltelin.explore.players.view.ExplorePlayersContract2.PlayersCoordinator
import com.daltelin.explore.players.view.items.toUIM
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.model.OrganizationDM
import com.daltelin.model.TeamDM
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.model.entity.getPlayerTeamIds
import com.daltelin.model.organizationIds
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

class PlayersCoordinatorImpl(
        private val playerProfilesRepository: PlayerProfileRepository,
        private val teamsRepository: TeamsRepository,
        private val followsCurrentUserRepository: FollowsFacade,
        private val organizationsRepository: OrganizationsRepository,
        private val mainThreadHandler: Handler,
        private val backgroundExecutor: Executor
) : PlayersCoordinator {

    override fun loadPlayers(teamId: Int, callbacks: PlayersCoordinator.PlayersCallbacks) {
        // Only the first repository call is certain to start on the executor. Later steps run on
        // whatever thread each repository uses to invoke its callback.
        backgroundExecutor.execute {
            playerProfilesRepository.getProfilesForTeam(teamId,
                    object : PlayerProfileRepository.ProfileListCallbacks {
                        override fun onSuccess(playerProfiles: Set<PlayerProfileDM>) {
                            loadTeams(playerProfiles, callbacks)
                        }

                        override fun onError() {
                            // A profile error ends the chain, so no teams, organizations or
                            // follows are requested.
                            mainThreadHandler.post { callbacks.onLoadFailed() }
                        }
                    })
        }
    }

    private fun loadTeams(playerProfiles: Set<PlayerProfileDM>,
                          callbacks: PlayersCoordinator.PlayersCallbacks) {
        // Team ids are derived from the loaded profiles.
        teamsRepository.getTeamsByIds(playerProfiles.getPlayerTeamIds(),
                object : TeamsRepository.TeamsCallbacks {
                    override fun onTeamsLoaded(teams: Set<TeamDM>) {
                        loadOrganizations(playerProfiles, teams, callbacks)
                    }

                    override fun onNoData() {
                        mainThreadHandler.post { callbacks.onLoadFailed() }
                    }
                })
    }

    private fun loadOrganizations(playerProfiles: Set<PlayerProfileDM>, teams: Set<TeamDM>,
                                  callbacks: PlayersCoordinator.PlayersCallbacks) {
        organizationsRepository.getOrganizations(teams.organizationIds(),
                object : OrganizationsRepository.OrganizationsCallback {
                    override fun onLoaded(organizations: Set<OrganizationDM>) {
                        loadFollows(playerProfiles, teams, organizations, callbacks)
                    }

                    // An empty organization result fails the whole load, just as a team lookup
                    // with no data does.
                    override fun onEmpty() {
                        mainThreadHandler.post { callbacks.onLoadFailed() }
                    }
                })
    }

    private fun loadFollows(playerProfiles: Set<PlayerProfileDM>, teams: Set<TeamDM>,
                            organizations: Set<OrganizationDM>,
                            callbacks: PlayersCoordinator.PlayersCallbacks) {
        // This step has no failure callback, so the chain completes only when onIds is called.
        followsCurrentUserRepository.loadFollowingIds(object : FollowsFacade.IdsListener {
            override fun onIds(ids: Set<Int>) {
                buildPlayerList(playerProfiles, teams, organizations, ids, callbacks)
            }
        })
    }

    private fun buildPlayerList(playerProfiles: Set<PlayerProfileDM>, teams: Set<TeamDM>,
                                organizations: Set<OrganizationDM>, ids: Set<Int>,
                                callbacks: PlayersCoordinator.PlayersCallbacks) {
        // Conversion runs on the callback's thread, and only the finished list is posted to the
        // main handler.
        val list = playerProfiles.toUIM(teams, organizations, ids)
        mainThreadHandler.post { callbacks.onPlayersLoaded(list) }
    }

    override fun followPlayer(playerId: Int) {
        backgroundExecutor.execute { followsCurrentUserRepository.removeFollowed(playerId) }
    }

    override fun unfollowPlayer(playerId: Int) {
        backgroundExecutor.execute { followsCurrentUserRepository.refreshFollow(playerId) }
    }

    override fun stop() {
        // Runs on the background executor, so stop returns without waiting for the refresh and
        // clear to finish.
        backgroundExecutor.execute {
            playerProfilesRepository.refresh()
            followsCurrentUserRepository.clear()
        }
    }

}
