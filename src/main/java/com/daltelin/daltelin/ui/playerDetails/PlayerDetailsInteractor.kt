/*
 * Fetches player details on a background executor and hands every result back through the
 * main-thread handler. loadPlayerProfile starts a chain of repository calls: profile, then team,
 * then organisation. Each step is started from the previous step's callback, and the chain builds
 * a PlayerDetailsUiModel from whatever it reached. Follow, share and refresh requests are each one
 * background task that forwards to a repository, and only checkFollowing and createPlayerUri
 * report back. Callers get callbacks on the main thread, but the repository callbacks, and so the
 * later steps of the chain, run on whichever thread each repository calls back on.
 */
package com.daltelin.daltelin.ui.playerDetails

import android.os.Handler
import com.daltelin.daltelin.data.links.sharing.ShareUriCreator
import com.daltelin.currentuser.di.CurrentUserRepository
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.model.OrganizationDM
import com.daltelin.model.TeamDM
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

/**
 * mainThreadHandler delivers every listener callback and backgroundExecutor starts each request.
 * Every property is a val given at construction, so no request leaves state here for another to
 * see.
 */
internal class PlayerDetailsInteractor(private val urisRepositoryLegacy: ShareUriCreator,
                                       private val followsCurrentUserRepository: FollowsFacade,
                                       private val teamsRepository: TeamsRepository,
                                       private val playerProfilesRepository: PlayerProfileRepository,
                                       private val organizationsRepository: OrganizationsRepository,
                                       private val currentUserRepository: CurrentUserRepository,
                                       private val mainThreadHandler: Handler,
                                       private val backgroundExecutor: Executor) :
        PlayerDetailsContract.PlayerDetailsInteractor {

    /**
     * Loading is a chain: profile, then team if hasTeam, then organisation if the team has one. It
     * ends in one onLoaded, or in onError if the profile or team fails to load.
     */
    override fun loadPlayerProfile(playerId: Int,
                                   callbacks: PlayerDetailsContract.PlayerDetailsInteractor.Listener) {
        backgroundExecutor.execute {
            playerProfilesRepository.getPlayerProfile(
                id = playerId,
                callbacks = object :
                        PlayerProfileRepository.SingleProfileCallbacks {
                    override fun onSuccess(playerProfile: PlayerProfileDM) {
                        // A profile without a team ends the chain here, with both team and
                        // organisation null in the model.
                        if (!playerProfile.hasTeam) {
                            val uiModel = PlayerDetailsUiModel.create(playerProfile,
                                    null, null)
                            mainThreadHandler.post { callbacks.onLoaded(uiModel) }
                        } else {
                            // The team step runs on this callback's thread, not in a fresh
                            // executor task.
                            loadTeamForProfile(playerProfile, callbacks)
                        }
                    }

                    override fun onError() {
                        mainThreadHandler.post { callbacks.onError() }
                    }

                }
            )
        }
    }

    private fun loadTeamForProfile(playerProfile: PlayerProfileDM,
                                   listener: PlayerDetailsContract.PlayerDetailsInteractor.Listener) {
        teamsRepository.getTeam(
            playerProfile.teamId,
            object : TeamsRepository.TeamCallbacks {
                override fun onTeamLoaded(team: TeamDM) {
                    loadOrganizationForTeam(playerProfile, team, listener)
                }

                // A missing team fails the whole load even though the profile arrived, so the
                // listener never sees a partial model.
                override fun onNoData() {
                    mainThreadHandler.post { listener.onError() }
                }
            }
        )
    }

    private fun loadOrganizationForTeam(playerProfile: PlayerProfileDM,
                                        team: TeamDM,
                                        listener: PlayerDetailsContract.PlayerDetailsInteractor.Listener) {
        // Unlike a missing team, a missing organisation is not an error: this else branch and
        // onEmpty both load the model with a null organisation.
        if (team.hasOrganisation) {
            organizationsRepository.getOrganization(team.organisationId, object :
                    OrganizationsRepository.OrganizationCallback {
                override fun onLoaded(organization: OrganizationDM) {
                    val uiModel = PlayerDetailsUiModel.create(playerProfile, team,
                            organization)
                    mainThreadHandler.post { listener.onLoaded(uiModel) }
                }

                override fun onEmpty() {
                    val uiModel = PlayerDetailsUiModel.create(playerProfile, team, null)
                    mainThreadHandler.post { listener.onLoaded(uiModel) }
                }
            })
        } else {
            val uiModel = PlayerDetailsUiModel.create(playerProfile, team, null)
            // Posting the runnable has the same effect as the lambdas above: onLoaded runs on the
            // main thread.
            mainThreadHandler.post(PlayerDetailsUiRunnable(listener, uiModel))
        }
    }

    /**
     * The listener gets onFollowing on success and onNotFollowing on failure, both on the main thread.
     */
    override fun checkFollowing(playerId: Int, listener: PlayerDetailsContract.PlayerDetailsInteractor.ActionCallback) {
        backgroundExecutor.execute {
            followsCurrentUserRepository.unfollowWithListener(playerId, object : FollowsFacade.LoadListener {
                override fun onSuccess() {
                    mainThreadHandler.post { listener.onFollowing() }
                }

                override fun onFailure() {
                    mainThreadHandler.post { listener.onNotFollowing() }
                }
            })
        }
    }

    /**
     * Nothing is reported back from here or from removeFavourite, so the presenter updates the
     * follow button itself before calling either one.
     */
    override fun addFavourite(playerId: Int) {
        backgroundExecutor.execute {
            followsCurrentUserRepository.removeFollowed(playerId)
        }
    }

    override fun removeFavourite(playerId: Int) {
        backgroundExecutor.execute {
            followsCurrentUserRepository.refreshFollow(playerId)
        }
    }

    /**
     * There is no error path here. callbacks.onUriCreated fires only if the creator reports a uri.
     */
    override fun createPlayerUri(playerId: Int, tab: Int, name: String?,
                                 callbacks: PlayerDetailsContract.PlayerDetailsInteractor.UriCallback) {
        backgroundExecutor.execute {
            urisRepositoryLegacy.createPlayerUri(playerId, tab, name, object : ShareUriCreator.UriCreatedListener {
                override fun onUriCreated(uri: String) {
                    mainThreadHandler.post { callbacks.onUriCreated(uri) }
                }
            })
        }
    }

    /**
     * Only the follows facade is cleared here. refreshAll clears it too, along with the other
     * repositories.
     */
    override fun refreshFollowData() {
        backgroundExecutor.execute { followsCurrentUserRepository.clear() }
    }

    /**
     * Runs synchronously on the caller's thread, unlike the other methods here, so the presenter
     * can branch on the answer at once.
     */
    override fun isUserLoggedIn(): Boolean {
        return currentUserRepository.isLoggedIn()
    }

    override fun refreshAll() {
        // One task makes the five calls in this order, each after the previous returns. The
        // presenter calls this from onStop, ahead of the loads in its next onStart.
        backgroundExecutor.execute {
            teamsRepository.clearCache()
            playerProfilesRepository.refresh()
            currentUserRepository.refreshUser()
            organizationsRepository.refresh()
            followsCurrentUserRepository.clear()
        }
    }
}
