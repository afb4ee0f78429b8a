package com.daltelin.daltelin.ui.teamDetails

import android.os.Handler
import com.daltelin.daltelin.data.links.sharing.ShareUriCreator
import com.daltelin.daltelin.notifications.NotificationSettingsManager
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.model.Organization
import com.daltelin.model.Round
import com.daltelin.model.Team
import com.daltelin.model.base.toSparseArray
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

class TeamDetailsPresenter constructor(
    private val urisRepositoryLegacy: ShareUriCreator,
    private val teamsRepository: TeamsRepository,
    private val roundsRepository: RoundsRepository,
    private val followsCurrentUserRepository: FollowsFacade,
    private val organizationsRepository: OrganizationsRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : Interactor {

    /**
     * Repository lookups run on backgroundExecutor, and every result reaching callbacks is posted
     * through mainThreadHandler, so callbacks always run on the main thread.
     */
    override fun loadTeam(teamId: Int, callbacks: ContributionsCallbacks) {
        backgroundExecutor.execute {
            teamsRepository.getTeam(teamId,
                object : TeamsRepository.TeamCallbacks {
                    override fun onLoaded(team: Team) {
                        loadTeamOrganization(team, callbacks)
                    }

                    // An empty team ends the chain here: no organization or rounds lookup follows.
                    override fun onEmpty() {
                        mainThreadHandler.post { callbacks.onEmpty() }
                    }
                })
        }
    }

    /**
     * The organization is optional. A team without one, or one the repository reports as empty,
     * still goes on to load rounds with a null organization.
     */
    private fun loadTeamOrganization(team: Team, callbacks: ContributionsCallbacks) {
        if (team.hasOrganisation) {
            organizationsRepository.getOrganization(team.organizationId, object : OrganizationsRepository.OrganizationCallback {
                override fun onLoaded(organization: Organization) {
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

    private fun loadTeamRounds(team: Team, callbacks: ContributionsCallbacks, organization: Organization? = null) {
        roundsRepository.loadRoundsForLeague(team.id, RoundsCallback(team, organization, callbacks))
    }

    /**
     * The listener gets exactly one main-thread call for each onSuccess or onFailure the facade
     * reports.
     */
    override fun followTeamWithCallback(teamId: Int, listener: InteractorCallback) {
        backgroundExecutor.execute{
            followsCurrentUserRepository.unfollowWithListener(teamId, object : FollowsFacade.LoadListener{
                override fun onSuccess() {
                    mainThreadHandler.post{
                        listener.onSuccess()
                    }
                }

                override fun onFailure() {
                    mainThreadHandler.post{
                        listener.onFailure()
                    }
                }
            })
        }
    }

    /**
     * Fire-and-forget: no result or failure is reported back to the caller.
     */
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

    override fun createTeamUri(firstId: Int, secondId: Int, firstName: String?, secondName: String?, callbacks: ContributionsSheetViewComponent) {
        backgroundExecutor.execute{
            urisRepositoryLegacy.createMatchUri(firstId, secondId, firstName, secondName, object: ShareUriCreator.UriCreatedListener{
                override fun onUriCreated(uri: String) {
                    mainThreadHandler.post{
                        callbacks.onUriCreated(uri)
                    }
                }

            })
        }
    }

    override fun clearFollows() {
        backgroundExecutor.execute{
            followsCurrentUserRepository.clear()
        }
    }

    override fun isUserLoggedIn(): Boolean {
        return NotificationSettingsManager.areNotificationsEnabled()
    }

    /**
     * Runs as one background task in this order, so an exception from one repository skips the
     * clears after it.
     */
    override fun clearCaches() {
        backgroundExecutor.execute{
            teamsRepository.clearCache()
            roundsRepository.clear()
            organizationsRepository.refresh()
            followsCurrentUserRepository.clear()
        }
    }

    /**
     * The card is built on whatever thread the repository calls back on; only delivery is posted
     * to the main thread. Both branches end in callbacks.onLoaded, so an empty round set never
     * reaches callbacks.onEmpty.
     */
    private inner class RoundsCallback(private val team: Team,
                                              private val organization: Organization?,
                                              private val callbacks: ContributionsCallbacks) : RoundsRepository.RoundsCallback {
        override fun onRounds(rounds: Set<Round>) {
            val card = CardContributionInteractor.create(team, organization = organization, rounds = rounds.toSparseArray())
            mainThreadHandler.post(PostWithRoundsRunnable(card))
        }

        override fun onEmpty() {
            val card = CardContributionInteractor.create(team, organization = organization)
            mainThreadHandler.post(PostWithoutRoundsRunnable(card))
        }

        private inner class PostWithoutRoundsRunnable(private val card: CardContributionInteractor) : Runnable {
            override fun run() {
                callbacks.onLoaded(card)
            }
        }

        private inner class PostWithRoundsRunnable(private val card: CardContributionInteractor) : Runnable {
            override fun run() {
                callbacks.onLoaded(card)
            }
        }

    }
}
