/*
 * Loads the players of one team in a match together with their profiles, turns them into
 * goal-contribution items and delivers the result on the main thread. A full load goes from the
 * background executor to the match players repository, then the profile repository, then
 * ProfilesCallback. ProfilesCallback caches both lists in the presenter's fields before building
 * the items. loadPlayers then rebuilds items from that cache with new limits or a new side without
 * touching the repositories, so it relies on an earlier successful full load. Every result and
 * error is posted through mainThreadHandler.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment

import android.os.Handler
import android.util.SparseArray
import com.daltelin.match.players.data.repository.MatchPlayersRepository
import com.daltelin.model.base.toSparseArray
import com.daltelin.model.entity.MatchPlayer
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.model.entity.getPlayerIds
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import java.util.concurrent.Executor

class GoalContributionPresenter internal constructor(
        private val playerRepository: PlayerProfileRepository,
        private val matchPlayersRepository: MatchPlayersRepository,
        private val mainThreadHandler: Handler,
        private val backgroundExecutor: Executor
) : GoalContributionContract.GoalContributionInteractor {

    /**
     * Filled only by ProfilesCallback.onSuccess; it is null until the first full load succeeds,
     * and it is read by ContributionsTask.
     */
    private var matchPlayers: List<MatchPlayer>? = null
    private var playerProfiles: Set<PlayerProfileDM>? = null

    /**
     * Repository callbacks run on whichever thread the repositories use; only the final onLoaded
     * or onError hops to the main thread. An empty match-player result ends in onError without any
     * profile lookup.
     */
    override fun loadPlayersWithSelection(
            matchId: Int,
            teamId: Int,
            isHomeTeam: Boolean,
            maxStartingInclusive: Int,
            maxBenchInclusive: Int,
            callbacks: GoalContributionContract.GoalContributionInteractor.LoadCallback
    ) {
        backgroundExecutor.execute {
            matchPlayersRepository.loadMatchPlayers(matchId, teamId, object : MatchPlayersRepository.RepositoryCallback {
                override fun onLoaded(matchPlayers: Set<MatchPlayer>) {
                    fetchContributions(matchPlayers.toList(), isHomeTeam, maxStartingInclusive, maxBenchInclusive, callbacks)
                }

                override fun onEmpty() {
                    mainThreadHandler.post { callbacks.onError() }
                }
            })
        }
    }

    private fun fetchContributions(
            result: List<MatchPlayer>,
            isHomeTeam: Boolean,
            maxStartingInclusive: Int,
            maxBenchInclusive: Int,
            callback: GoalContributionContract.GoalContributionInteractor.LoadCallback
    ) {
        playerRepository.getPlayerProfiles(result.getPlayerIds(),
                ProfilesCallback(result, maxStartingInclusive, maxBenchInclusive, isHomeTeam, callback))
    }

    override fun loadPlayers(
            maxStartingInclusive: Int,
            maxBenchInclusive: Int,
            isHomeTeam: Boolean,
            callbacks: GoalContributionContract.GoalContributionInteractor.LoadCallback
    ) {
        backgroundExecutor.execute(
                ContributionsTask(maxStartingInclusive, maxBenchInclusive, isHomeTeam, callbacks))
    }

    override fun cancel() {
        // Leaves the cached lists untouched; it only runs playerRepository.refresh() on the
        // background executor.
        backgroundExecutor.execute { playerRepository.refresh() }
    }

    private inner class ContributionsTask(
            val maxStartingInclusive: Int,
            val maxBenchInclusive: Int,
            val isHomeTeam: Boolean,
            val callback: GoalContributionContract.GoalContributionInteractor.LoadCallback
    ) : Runnable {

        override fun run() {
            // With no cached load, both sparse arrays are empty (capacity 0), so the items are
            // built from no players rather than failing.
            val matchPlayersSparse = matchPlayers?.toSparseArray() ?: SparseArray<MatchPlayer>(0)
            val playerProfilesSparse = playerProfiles?.toSparseArray() ?: SparseArray<PlayerProfileDM>(0)

            val contributions = GoalContributionItems.create(
                    matchPlayersSparse, playerProfilesSparse, maxStartingInclusive, maxBenchInclusive, isHomeTeam)

            mainThreadHandler.post { callback.onLoaded(contributions) }
        }
    }

    inner class ProfilesCallback(
            val result: List<MatchPlayer>,
            val maxStartingInclusive: Int,
            val maxBenchInclusive: Int,
            val isHomeTeam: Boolean,
            val callback: GoalContributionContract.GoalContributionInteractor.LoadCallback
    ) : PlayerProfileRepository.ProfileListCallbacks {

        override fun onSuccess(playerProfiles: Set<PlayerProfileDM>) {
            // Caches the lists before posting so that a later loadPlayers call can rebuild items
            // from them; both replace any earlier values.
            matchPlayers = result
            this@GoalContributionPresenter.playerProfiles = playerProfiles

            val contributions = GoalContributionItems.create(
                    result.toSparseArray(), playerProfiles.toSparseArray(), maxStartingInclusive,
                    maxBenchInclusive, isHomeTeam)

            mainThreadHandler.post { callback.onLoaded(contributions) }
        }

        /**
         * When the profile lookup fails, the cache keeps its previous contents, so loadPlayers
         * still uses the last successful load.
         */
        override fun onError() {
            mainThreadHandler.post { callback.onError() }
        }
    }
}
