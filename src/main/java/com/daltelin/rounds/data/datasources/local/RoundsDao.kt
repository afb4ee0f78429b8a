/*
 * Declares the local reads and writes for cached rounds; through LanguageStateHolder it also
 * carries the language state that RoundsLocalDataSource reads and replaces.
 */
package com.daltelin.rounds.data.datasources.local

import com.daltelin.cache.LanguageStateHolder

internal interface RoundsDao: LanguageStateHolder {
    fun getRoundsByIds(roundIds: List<Int>): List<RoundEntity>

    fun getRoundsForCompetitionAndSeason(competitionId: Int, seasonId: Int): List<RoundEntity>

    fun getRoundsForTeam(teamId: Int): List<RoundEntity>

    fun deleteAll()

    fun insertRounds(rounds: List<RoundEntity>)

    fun deleteRounds(rounds: List<RoundEntity>)
}
