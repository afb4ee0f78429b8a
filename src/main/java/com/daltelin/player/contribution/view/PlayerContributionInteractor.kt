/*
 * Gathers the data the player contribution form needs, and sends a finished contribution. A load
 * runs as a chain started on the background executor. It fetches the player profile unless
 * playerId is 0, then the team unless teamId is 0, then the team's organisation if it has one, and
 * each step hands what it found to the next. The last step builds a PlayerContributionUIM and
 * posts it to the main thread handler. A failed step ends the chain without any result.
 */
package com.daltelin.player.contribution.view

import android.os.Handler
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.model.OrganizationDM
import com.daltelin.model.TeamDM
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

class PlayerContributionInteractor(
    private val teamsRepository: TeamsRepository,
    private val playerProfilesRepository: PlayerProfileRepository,
    private val organizationsRepository: OrganizationsRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor,
    private val analytics: ContributionsSheetInteractor
) : PlayerContributionContract.Coordinator {

    override fun loadPlayerContribution(callbacks: PlayerContributionContract.Coordinator.PlayerUimCallbacks, playerId: Int, teamId: Int) {
        // Returns at once, and the result arrives later through callbacks.onPlayerUim.
        backgroundExecutor.execute { loadPlayerProfile(callbacks, playerId, teamId) }
    }

    fun loadPlayerProfile(callbacks: PlayerContributionContract.Coordinator.PlayerUimCallbacks, playerId: Int, teamId: Int) {
        // A playerId of 0 skips the profile fetch, and the team step gets a null profile.
        if (playerId == 0) {
            loadTeam(callbacks, teamId, null)
        } else {
            playerProfilesRepository.getPlayerProfile(playerId, object : PlayerProfileRepository.SingleProfileCallbacks {
                override fun onSuccess(playerProfile: PlayerProfileDM) {
                    loadTeam(callbacks, teamId, playerProfile)
                }

                override fun onError() {
                    // After a failed fetch no UIM is ever delivered; the chain stops and only
                    // onDetachedFromView runs, on the background executor. The team and
                    // organisation failures below end the same way.
                    backgroundExecutor.execute { callbacks.onDetachedFromView() }
                }
            })
        }
    }

    private fun loadTeam(callbacks: PlayerContributionContract.Coordinator.PlayerUimCallbacks, teamId: Int, playerProfile: PlayerProfileDM?) {
        // With teamId 0 there is neither team nor organisation, so the rules are built from a null
        // organisation.
        if (teamId == 0) {
            deliverResult(callbacks, playerProfile, null, null)
        } else {
            teamsRepository.getTeam(teamId, object : TeamsRepository.TeamCallbacks {
                override fun onTeamLoaded(team: TeamDM) {
                    loadOrganization(callbacks, team, playerProfile)
                }

                override fun onNoData() {
                    backgroundExecutor.execute { callbacks.onDetachedFromView() }
                }
            })
        }
    }

    private fun loadOrganization(callbacks: PlayerContributionContract.Coordinator.PlayerUimCallbacks, team: TeamDM, playerProfile: PlayerProfileDM?) {
        // A third fetch, keyed by team.organisationId, happens only for teams flagged with an
        // organisation.
        if (team.hasOrganisation) {
            organizationsRepository.getOrganization(team.organisationId, object : OrganizationsRepository.OrganizationCallback {
                override fun onLoaded(organization: OrganizationDM) {
                    deliverResult(callbacks, playerProfile, team, organization)
                }

                override fun onEmpty() {
                    backgroundExecutor.execute { callbacks.onDetachedFromView() }
                }
            })
        } else {
            deliverResult(callbacks, playerProfile, team, null)
        }
    }

    private fun deliverResult(callbacks: PlayerContributionContract.Coordinator.PlayerUimCallbacks, playerProfile: PlayerProfileDM?, team: TeamDM?, organization: OrganizationDM?) {
        // The rules depend only on the organisation, and the profile part only on the profile and
        // team, so any of the three may be null here.
        val playerContribution = PlayerContributionUIM(
            toPlayerContributionRules(organization).toPlayerContributionRulesUIM(),
            toPlayerContributionUIM(playerProfile, team)
        )

        // onPlayerUim runs on mainThreadHandler's thread, whichever thread the repository callback
        // came on.
        mainThreadHandler.post { callbacks.onPlayerUim(playerContribution) }
    }

    override fun savePlayer(uim: PlayerContributionInputUIM, callbacks: PlayerContributionContract.Coordinator.SaveCallbacks) {
        backgroundExecutor.execute {
            playerProfilesRepository.contribute(uim.toPlayerContributionDM(), object : PlayerProfileRepository.ContributionCallbacks {
                override fun onSuccess() {
                    // Analytics is recorded only on success, before the success callback is
                    // posted; failures record nothing.
                    analytics.contributePlayer()
                    mainThreadHandler.post { callbacks.onSubmitSuccess() }
                }

                override fun onError() {
                    mainThreadHandler.post { callbacks.onSubmitFailure() }
                }
            })
        }
    }
}
