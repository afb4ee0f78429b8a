/*
 * Loads a team's squad in the background and delivers it through the main thread handler. Player
 * profiles are fetched first. Then the sub-regions for any national-team ids among them are
 * fetched, and both are mapped to squad items. Any failure from either repository is posted to
 * callbacks.onError.
 */
package com.daltelin.team.squad.view

import android.os.Handler
import com.daltelin.model.SubRegionDM
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.model.entity.getNationalTeamSubRegionIds
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.subregions.data.di.SubRegionRepository
import com.daltelin.team.squad.view.TeamSquadContract.Coordinator
import com.daltelin.team.squad.view.position.toUIM
import java.util.concurrent.Executor

class TeamSquadCoordinator(private val playerProfilesRepository: PlayerProfileRepository,
                           private val subRegionsRepository: SubRegionRepository,
                           private val mainThreadHandler: Handler,
                           private val backgroundExecutor: Executor)
    : Coordinator {

    override fun loadSquad(teamId: Int, callbacks: Coordinator.Callbacks) {
        // Only the profiles request is started on the executor. The sub-region request and the
        // mapping run on whatever thread the repository callback uses.
        backgroundExecutor.execute {
            playerProfilesRepository.getProfilesForTeam(teamId, object : PlayerProfileRepository.ProfileListCallbacks {
                override fun onSuccess(playerProfiles: Set<PlayerProfileDM>) {
                    loadSubRegions(playerProfiles.toList().toSet(), callbacks)
                }

                override fun onError() {
                    mainThreadHandler.post { callbacks.onError() }
                }
            })
        }
    }

    private fun loadSubRegions(playerProfiles: Set<PlayerProfileDM>, callbacks: Coordinator.Callbacks) {
        val subRegionIds = playerProfiles.getNationalTeamSubRegionIds()
        // With no national-team sub-region ids, the sub-region repository is not called. The squad
        // is delivered at once with the empty default set.
        if (subRegionIds.isNotEmpty()) {
            subRegionsRepository.getSubRegionsByIds(subRegionIds, object : SubRegionRepository.SubRegionsCallback {
                override fun onSuccess(subRegions: Set<SubRegionDM>) {
                    deliverSquad(playerProfiles, callbacks, subRegions)
                }

                override fun onFailure() {
                    mainThreadHandler.post { callbacks.onError() }
                }
            })
        } else {
            deliverSquad(playerProfiles, callbacks)
        }
    }

    private fun deliverSquad(playerProfiles: Set<PlayerProfileDM>,
                             callbacks: Coordinator.Callbacks,
                             subRegions: Set<SubRegionDM> = setOf()) {
        // The mapping runs before posting, so only the finished list is handed to the main thread.
        val items = playerProfiles.toUIM(subRegions)
        mainThreadHandler.post { callbacks.onItemsLoaded(items) }
    }

    /**
     * Already posted results still reach the callbacks. It only calls refresh on both
     * repositories off the main thread.
     */
    override fun stop() {
        backgroundExecutor.execute {
            playerProfilesRepository.refresh()
            subRegionsRepository.refresh()
        }
    }
}
