/*
 * Turns a competition, match or team id into a NotificationsUIM and hands it to a callback through
 * the main-thread handler. Each load call starts its repository lookup on the background executor.
 * When the entity reports an organization, fetchOrganization does a second lookup to add the
 * organization's id and name. Then showNotification builds the model with createUIM and posts a
 * ResultRunnable. Failure and no-data outcomes still produce a model with only the id, type and
 * screen name, so every repository response ends in a callback. refresh resets all four
 * repositories on the same executor and reports nothing.
 */
package com.daltelin.daltelin.ui.customViews.notifications

import android.os.Handler
import com.daltelin.analytics.ContributionsSheetInteractor.EntityType
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.model.CompetitionDM
import com.daltelin.model.MatchDM
import com.daltelin.model.OrganizationDM
import com.daltelin.model.TeamDM
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

internal class NotificationsCoordinatorImpl(private val competitionsRepository: CompetitionsRepository,
                                            private val teamsRepository: TeamsRepository,
                                            private val matchesRepository: MatchesRepository,
                                            private val organizationsRepository: OrganizationsRepository,
                                            private val mainThreadHandler: Handler,
                                            private val backgroundExecutor: Executor) : NotificationsContract.NotificationsCoordinator {

    override fun loadCompetition(competitionId: Int, callback: NotificationsContract.NotificationsCoordinator.Callback) {
        // Only the repository call is started on the executor; its callback may run on another
        // thread, so nothing here can assume the main thread until the post.
        backgroundExecutor.execute {
            competitionsRepository.getCompetition(competitionId, object : CompetitionsRepository.CompetitionCallback {
                override fun onSuccess(competition: CompetitionDM) {
                    // With an organization, the notification waits for the organization lookup;
                    // the return stops the plain notification from also being posted, which would
                    // deliver two results.
                    if (competition.hasOrganisation) {
                        fetchOrganization(competition.organisationId, competitionId, EntityType.COMPETITION, "Competition Details", callback, competition.hasOrganisation)
                        return
                    }

                    showNotification(competitionId, EntityType.COMPETITION, "Competition Details", callback)
                }

                // A failed load still notifies, with no organization data, so the view is set up
                // either way.
                override fun onFailure() {
                    showNotification(competitionId, EntityType.COMPETITION, "Competition Details", callback)
                }
            })
        }
    }

    override fun loadMatch(matchId: Int, callback: NotificationsContract.NotificationsCoordinator.Callback) {
        backgroundExecutor.execute {
            matchesRepository.getMatch(matchId, object : MatchesRepository.SingleMatchCallback {
                override fun onMatch(match: MatchDM) {
                    if (match.hasOrganization) {
                        fetchOrganization(match.organizationId, matchId, EntityType.MATCH, "Match Details", callback, match.hasOrganization)
                        return
                    }

                    showNotification(matchId, EntityType.MATCH, "Match Details", callback)
                }

                // Same fallback as the competition path: a missing match yields a model with only
                // the id, type and screen name.
                override fun onNoMatch() {
                    showNotification(matchId, EntityType.MATCH, "Match Details", callback)
                }

            })
        }
    }

    override fun loadTeam(teamId: Int, callback: NotificationsContract.NotificationsCoordinator.Callback) {
        backgroundExecutor.execute {
            teamsRepository.getTeam(teamId, object : TeamsRepository.TeamCallbacks {
                override fun onTeamLoaded(team: TeamDM) {
                    if (team.hasOrganisation) {
                        fetchOrganization(team.organisationId, teamId, EntityType.TEAM, "Team Details", callback, team.hasOrganisation)
                        return
                    }

                    showNotification(teamId, EntityType.TEAM, "Team Details", callback)
                }

                override fun onNoData() {
                    showNotification(teamId, EntityType.TEAM, "Team Details", callback)
                }

            })
        }
    }

    /**
     * Runs on whatever thread the entity callback used. hasOrganization is passed through so that
     * an empty organization result still marks the model as having one, and createUIM then fills
     * in the missing id and name.
     */
    private fun fetchOrganization(organizationId: Int, entityId: Int, entityType: EntityType, screenName: String, callback: NotificationsContract.NotificationsCoordinator.Callback, hasOrganization: Boolean) {
        organizationsRepository.getOrganization(organizationId, object : OrganizationsRepository.OrganizationCallback {
            override fun onEmpty() {
                showNotification(entityId, entityType, screenName, callback, hasOrganization)
            }

            override fun onLoaded(organization: OrganizationDM) {
                showNotification(entityId, entityType, screenName, callback, hasOrganization, organization)
            }

        })
    }

    /**
     * The defaults of false and null produce the plain model; posting through the handler moves
     * the callback onto the handler's thread.
     */
    private fun showNotification(entityId: Int, entityType: EntityType, screenName: String, callback: NotificationsContract.NotificationsCoordinator.Callback, hasOrganization: Boolean = false, organization: OrganizationDM? = null) {
        val notificationsUIM = createUIM(organization, entityId, entityType, screenName, hasOrganization)
        mainThreadHandler.post(ResultRunnable(notificationsUIM, this, callback))
    }

    /**
     * Only resets repository state in the background; no Callback is invoked, so views see new
     * data on their next load call.
     */
    override fun refresh() {
        backgroundExecutor.execute {
            teamsRepository.clearCache()
            matchesRepository.clear()
            competitionsRepository.refreshCompetitions()
            organizationsRepository.refresh()
        }
    }

}
