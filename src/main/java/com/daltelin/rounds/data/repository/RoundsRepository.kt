/*
 * Declares the rounds repository that callers use: four ways to select rounds, each answered
 * through RoundsCallback with either a set of rounds or onEmpty, plus clear().
 */
package com.daltelin.rounds.data.repository

import com.daltelin.model.RoundDM
import com.daltelin.rounds.data.RoundsResources

interface RoundsRepository {

    interface RoundsCallback {

        fun onRounds(rounds: Set<RoundDM>)
        fun onEmpty()

    }

    fun loadRoundsByIds(roundIds: Set<Int>, callbacks: RoundsCallback)
    fun loadRoundsForCompetitionAndSeason(competitionId: Int, seasonId: Int, callbacks: RoundsCallback)
    fun loadRoundsForTeam(teamId: Int, callbacks: RoundsCallback)
    fun loadRoundsForCompetition(competitionId: Int, callbacks: RoundsCallback)

    fun clear()

    companion object RoundsConstants {

        val logRounds = RoundsResources.Strings.log_rounds

    }

}
