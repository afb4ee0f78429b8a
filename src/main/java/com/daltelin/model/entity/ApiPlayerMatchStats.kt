package com.daltelin.model.entity

import com.daltelin.model.base.Identifiable

/**
 * A player's statistics for one competition in one season. A count of -1 means the statistic
 * was not collected.
 */
data class ApiPlayerMatchStats(
        override val id: Int,
        val playerId: Int,
        val seasonId: Int,
        val competitionId: Int,
        val teamId: Int,
        val goalsScored: Int,
        val goalsAssisted: Int,
        val appearances: Int,
        val startingElevenAppearances: Int,
        val benchAppearances: Int,
        val substitutionsOn: Int,
        val substitutionsOff: Int,
        val yellowCardCount: Int,
        val redCardCount: Int
) : Identifiable {

    /**
     * A count of -1 is not available; an entry with every count unavailable has no stats.
     */
    fun hasStats(): Boolean = listOf(goalsScored, goalsAssisted, appearances, startingElevenAppearances,
            benchAppearances, substitutionsOn, substitutionsOff, yellowCardCount, redCardCount).any { it != -1 }
}
