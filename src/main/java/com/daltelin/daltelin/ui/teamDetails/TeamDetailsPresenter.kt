/*
 * Loads a team's details by chaining repository callbacks: the team first, then its organization
 * when it has one, then its rounds. The chain ends in a TeamDetailsModel handed to the listener on
 * the main thread. Repository work starts on backgroundExecutor, and every listener result is
 * posted through mainThreadHandler. It also routes follow changes to FollowsFacade, builds share
 * URIs, and clears repository state when requests are cancelled or listeners are removed.
 */
package com.daltelin.daltelin.ui.teamDetails

import android.os.Handler
import com.daltelin.daltelin.data.links.sharing.ShareUriCreator
import com.daltelin.daltelin.notifications.NotificationSettingsManager
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.model.OrganizationDM
import com.daltelin.model.RoundDM
import com.daltelin.model.TeamDM
import com.daltelin.model.base.toSparseArray
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

/**
 * Every dependency is injected. mainThreadHandler and backgroundExecutor decide which thread each
 * step runs on.
 */
class TeamDetailsInteractor constructor(
    private val urisRepositoryLegacy: ShareUriCreator,
    private val teamsRepository: TeamsRepository,
    private val roundsRepository: RoundsRepository,
    private val followsCurrentUserRepository: FollowsFacade,
    private val organizationsRepository: OrganizationsRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : TeamDetailsContract.Interactor {

    /**
     * Only the teamsRepository call is dispatched to the executor. The organization and rounds
     * steps run on whatever thread each repository callback arrives on.
     */
    override fun loadTeam(teamId: Int, callbacks: TeamDetailsContract.Interactor.TeamDataListener) {
        backgroundExecutor.execute {
            teamsRepository.getTeam(teamId,
                object : TeamsRepository.TeamCallbacks {
                    override fun onTeamLoaded(team: TeamDM) {
                        loadTeamOrganization(team, callbacks)
                    }

                    // With no team there is nothing to chain, so the listener only hears onLoading
                    // and no organization or rounds are requested.
                    override fun onNoData() {
                        mainThreadHandler.post { callbacks.onLoading() }
                    }
                })
        }
    }

    /**
     * An organization lookup that comes back empty still continues to rounds with a null
     * organization, so a missing organization never stops the card from loading.
     */
    private fun loadTeamOrganization(team: TeamDM, callbacks: TeamDetailsContract.Interactor.TeamDataListener) {
        if (team.hasOrganisation) {
            organizationsRepository.getOrganization(team.organisationId, object : OrganizationsRepository.OrganizationCallback {
                override fun onLoaded(organization: OrganizationDM) {
                    loadTeamRounds(team, callbacks, organization)
                }

                override fun onEmpty() {
                    loadTeamRounds(team, callbacks, null)
                }
            })
        } else {
            loadTeamRounds(team, callbacks)
        }
    }

    /**
     * The default null organization covers teams without one. RoundsCallback carries the team,
     * organization and listener forward to the point where rounds arrive.
     */
    private fun loadTeamRounds(team: TeamDM, callbacks: TeamDetailsContract.Interactor.TeamDataListener, organization: OrganizationDM? = null) {
        roundsRepository.loadRoundsForTeam(team.id, RoundsCallback(team, organization, callbacks))
    }

    /**
     * Success maps to onFavourited and failure to onUnfavourited, each posted to the main thread.
     */
    override fun loadFavourite(teamId: Int, listener: TeamDetailsContract.Interactor.FavouriteListener) {
        backgroundExecutor.execute{
            followsCurrentUserRepository.toggleFollowWithListener(teamId, object : FollowsFacade.LoadListener{
                override fun onSuccess() {
                    mainThreadHandler.post{
                        listener.onFavourited()
                    }
                }

                override fun onFailure() {
                    mainThreadHandler.post{
                        listener.onUnfavourited()
                    }
                }
            })
        }
    }

    override fun followTeam(teamId: Int) {
        backgroundExecutor.execute{
            followsCurrentUserRepository.toggleFollow(teamId)
        }
    }

    override fun unfollowTeam(teamId: Int) {
        backgroundExecutor.execute{
            followsCurrentUserRepository.markFollowed(teamId)
        }
    }

    /**
     * The share URI comes back asynchronously through UriCreatedListener and is then posted to
     * callbacks.onShare on the main thread.
     */
    override fun loadTab(firstId: Int, secondId: Int, firstName: String?, secondName: String?, callbacks: TeamDetailsContract.Interactor.InteractorCallback) {
        backgroundExecutor.execute{
            urisRepositoryLegacy.createTeamUri(firstId, secondId, firstName, secondName, object: ShareUriCreator.UriCreatedListener{
                override fun onUriCreated(uri: String) {
                    mainThreadHandler.post{
                        callbacks.onShare(uri)
                    }
                }

            })
        }
    }

    /**
     * FollowsFacade is cleared on the executor, so this returns without waiting for the clearing.
     */
    override fun removeListeners() {
        backgroundExecutor.execute{
            followsCurrentUserRepository.clear()
        }
    }

    /**
     * Unlike the other methods, this runs synchronously on the caller's thread and reads
     * NotificationSettingsManager directly.
     */
    override fun hasNotifications(): Boolean {
        return NotificationSettingsManager.areNotificationsEnabled()
    }

    /**
     * Resets the team, rounds, organization and follow repositories in that order on the
     * background executor, so the call returns without waiting for any of them.
     */
    override fun cancelRequests() {
        backgroundExecutor.execute{
            teamsRepository.clearCache()
            roundsRepository.clear()
            organizationsRepository.refresh()
            followsCurrentUserRepository.clear()
        }
    }

    /**
     * The card is built on whatever thread the repository calls back on; only delivery is posted
     * to the main thread. Both branches end in callbacks.onTeamDataLoaded, so an empty round set never
     * reaches callbacks.onLoading.
     */
    private inner class RoundsCallback(private val team: TeamDM,
                                              private val organization: OrganizationDM?,
                                              private val callbacks: TeamDetailsContract.Interactor.TeamDataListener) : RoundsRepository.RoundsCallback {
        override fun onRounds(rounds: Set<RoundDM>) {
            // The rounds set is converted with toSparseArray before the model is built.
            val card = TeamDetailsModel.create(team, organization, rounds.toSparseArray())
            mainThreadHandler.post(PostWithRoundsRunnable(card))
        }

        override fun onEmpty() {
            // The empty case uses the create overload that takes no rounds.
            val card = TeamDetailsModel.create(team, organization)
            mainThreadHandler.post(PostWithoutRoundsRunnable(card))
        }

        /**
         * Holds the already-built card so the posted run only delivers it.
         */
        private inner class PostWithoutRoundsRunnable(private val card: TeamDetailsModel) : Runnable {
            override fun run() {
                callbacks.onTeamDataLoaded(card)
            }
        }

        private inner class PostWithRoundsRunnable(private val card: TeamDetailsModel) : Runnable {
            override fun run() {
                callbacks.onTeamDataLoaded(card)
            }
        }

    }
}
