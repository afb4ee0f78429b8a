/*
 * Defines the repository contract for loading season stats, team stats and scorers, each reporting
 * through its callback's onSuccess with a set or its onError.
 */
package com.daltelin.player.stats.data.repository

import com.daltelin.model.ScorerDM
import com.daltelin.model.entity.ApiPlayerMatchStats

interface PlayerStatsRepository {

    fun loadPlayerStatsForSeason(competitionId: Int, seasonId: Int, callbacks: PlayerStatsCallback)

    fun loadPlayerStats(teamId: Int, callbacks: PlayerStatsCallback)

    fun loadScorers(teamId: Int, callbacks: ScorersCallback)

    fun clear()

    interface PlayerStatsCallback {

        fun onSuccess(playerStats: Set<ApiPlayerMatchStats>)

        fun onError()
    }

    interface ScorersCallback {

        fun onSuccess(scorers: Set<ScorerDM>)

        fun onError()
    }
}
