/*
 * Loads a match, the players of one team in it and their profiles, then builds a
 * LineupContributionUiModel marked with the caller's starting and bench selections; it also saves
 * a chosen lineup as a contribution. Loading chains getMatch, loadMatchPlayers, loadPlayerProfiles
 * and postLineup, each step starting from the previous step's callback, and caches the match,
 * players and profiles in fields along the way. rebuildLineup reuses that cache to redraw the
 * lineup with a new selection. All UI callbacks are posted to the main thread through
 * mainThreadHandler.
 */
package com.daltelin.daltelin.ui.lineupContribution

import android.os.Handler
import android.util.SparseIntArray
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.match.players.data.repository.MatchPlayersRepository
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.model.MatchDM
import com.daltelin.model.base.toSparseArray
import com.daltelin.model.entity.MatchPlayer
import com.daltelin.model.entity.MatchPlayersContribution
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.model.entity.getPlayerIds
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.utils.common.android.toIntArray
import java.util.concurrent.Executor

class LineupContributionPresenter2(
        private val playerProfilesRepository: PlayerProfileRepository,
        private val matchPlayersRepository: MatchPlayersRepository,
        private val matchesRepository: MatchesRepository,
        private val mainThreadHandler: Handler,
        private val backgroundExecutor: Executor,
        private val analytics: ContributionsSheetInteractor
) : LineupContributionContract.Interactor {

    /**
     * All three cached values are written by the load chain and all are required by rebuildLineup;
     * match is set first, then matchPlayers, then playerProfiles.
     */
    private var matchPlayers: Set<MatchPlayer>? = null
    private var playerProfiles: Set<PlayerProfileDM>? = null
    private var match: MatchDM? = null

    /**
     * urlSlug is passed both as the match key to getMatch and as the first argument to
     * loadMatchPlayers. A missing match or an empty player result ends in onLoadError.
     */
    override fun loadLineup(urlSlug: Int, teamId: Int, startingPlayersSelected: SparseIntArray,
                            benchPlayersSelected: SparseIntArray,
                            callbacks: LineupContributionContract.Interactor.LineupCallbacks) {
        backgroundExecutor.execute {
            matchesRepository.getMatch(urlSlug, object : MatchesRepository.SingleMatchCallback {
                override fun onMatch(match: MatchDM) {
                    this@LineupContributionPresenter2.match = match
                    loadMatchPlayers(match, urlSlug, teamId, startingPlayersSelected, benchPlayersSelected, callbacks)
                }

                override fun onNoMatch() {
                    mainThreadHandler.post { callbacks.onLoadError() }
                }
            })
        }
    }

    private fun loadMatchPlayers(match: MatchDM, urlSlug: Int, teamId: Int,
                                 startingPlayersSelected: SparseIntArray, benchPlayersSelected: SparseIntArray,
                                 callbacks: LineupContributionContract.Interactor.LineupCallbacks) {
        matchPlayersRepository.loadMatchPlayers(urlSlug, teamId,
                object : MatchPlayersRepository.RepositoryCallback {
                    override fun onLoaded(matchPlayers: Set<MatchPlayer>) {
                        loadPlayerProfiles(match, matchPlayers, startingPlayersSelected, benchPlayersSelected, callbacks)
                    }

                    override fun onEmpty() {
                        mainThreadHandler.post { callbacks.onLoadError() }
                    }
                })
    }

    private fun loadPlayerProfiles(match: MatchDM, result: Set<MatchPlayer>, startingPlayersSelected: SparseIntArray,
                                   benchPlayersSelected: SparseIntArray,
                                   callbacks: LineupContributionContract.Interactor.LineupCallbacks) {
        matchPlayers = result
        // An empty player set skips the profile repository and posts a lineup with no profiles; it
        // also caches an empty profile set so that rebuildLineup can run.
        if (result.isEmpty()) {
            playerProfiles = emptySet()
            postLineup(match, emptySet(), result, startingPlayersSelected, benchPlayersSelected, callbacks)
        } else {
            playerProfilesRepository.getPlayerProfiles(
                    result.getPlayerIds(),
                    object : PlayerProfileRepository.ProfileListCallbacks {
                        override fun onSuccess(playerProfiles: Set<PlayerProfileDM>) {
                            this@LineupContributionPresenter2.playerProfiles = playerProfiles
                            postLineup(match, playerProfiles, result, startingPlayersSelected, benchPlayersSelected, callbacks)
                        }

                        // At this point matchPlayers is already cached while playerProfiles keeps
                        // its earlier value, which is null on a first load, so rebuildLineup does
                        // nothing in that case.
                        override fun onError() {
                            mainThreadHandler.post { callbacks.onLoadError() }
                        }
                    })
        }
    }

    private fun postLineup(match: MatchDM, profiles: Set<PlayerProfileDM>, matchPlayers: Set<MatchPlayer>,
                           startingPlayersSelected: SparseIntArray, benchPlayersSelected: SparseIntArray,
                           callbacks: LineupContributionContract.Interactor.LineupCallbacks) {
        // Both sets are converted with toSparseArray for the UI model; the selection arrays are
        // passed through unchanged.
        val lineup = LineupContributionUiModel.create(match, matchPlayers.toSparseArray(), profiles.toSparseArray(),
                startingPlayersSelected, benchPlayersSelected)
        mainThreadHandler.post { callbacks.onLoaded(lineup) }
    }

    override fun saveLineupFromIds(
            urlSlug: Int,
            teamId: Int,
            startingPlayerIds: SparseIntArray,
            benchPlayerIds: SparseIntArray,
            callbacks: LineupContributionContract.Interactor.LineupIdsCallbacks
    ) {
        backgroundExecutor.execute {
            matchesRepository.getMatch(
                    urlSlug,
                    object : MatchesRepository.SingleMatchCallback {
                        override fun onMatch(match: MatchDM) {
                            // The team side comes from comparing ids: with homeTeamId 7, teamId 7
                            // gives true and the lineup is added to the home team, while teamId 9
                            // gives false.
                            val isAddedToHomeTeam = match.homeTeamId == teamId
                            saveLineup(urlSlug, isAddedToHomeTeam, startingPlayerIds,
                                    benchPlayerIds, callbacks)
                        }

                        override fun onNoMatch() {
                            mainThreadHandler.post { callbacks.onSaveError() }
                        }
                    }
            )
        }
    }

    private fun saveLineup(
            urlSlug: Int,
            isAddedToHomeTeam: Boolean,
            startingPlayerIds: SparseIntArray,
            benchPlayerIds: SparseIntArray,
            callbacks: LineupContributionContract.Interactor.LineupIdsCallbacks
    ) {
        // Each SparseIntArray is flattened with toIntArray into a plain list of ints for the
        // contribution.
        val matchPlayersContribution = MatchPlayersContribution(
                urlSlug,
                isAddedToHomeTeam,
                startingPlayerIds.toIntArray().toList(),
                benchPlayerIds.toIntArray().toList()
        )

        matchPlayersRepository.addContribution(matchPlayersContribution,
                object : MatchPlayersRepository.ContributionCallback {
                    override fun onSuccess() {
                        // Analytics is recorded only after the repository reports success, and
                        // before the main-thread callback is posted.
                        analytics.contributeLineup()
                        mainThreadHandler.post { callbacks.onSaveSuccess() }
                    }

                    override fun onFailure() {
                        mainThreadHandler.post { callbacks.onSaveError() }
                    }
                })
    }

    override fun rebuildLineup(startingPlayerIds: SparseIntArray, benchPlayerIds: SparseIntArray,
                               callbacks: LineupContributionContract.Interactor.LineupCallbacks) {
        // Returns without calling any callback until a full loadLineup has cached the match,
        // players and profiles.
        if (playerProfiles == null || matchPlayers == null || match == null) {
            return
        }

        // Copies of the caller's arrays are taken on the calling thread, so changes the caller
        // makes afterwards do not reach the background rebuild.
        val startingSnapshot = startingPlayerIds.clone()
        val benchSnapshot = benchPlayerIds.clone()
        backgroundExecutor.execute { postLineup(match!!, playerProfiles!!, matchPlayers!!, startingSnapshot, benchSnapshot, callbacks) }
    }

    override fun cancel() {
    }
}
