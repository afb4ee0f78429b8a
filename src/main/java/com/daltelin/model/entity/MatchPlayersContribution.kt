package com.daltelin.model.entity

/**
 * Encapsulates the players that contributed to a team's starting squad and bench.
 */
data class MatchPlayersContribution(
        val matchId: Int,
        val isHomeTeam: Boolean,
        /**
         * A list with only the matchPlayers that contributed to the starting team.
         */
        val startingPlayerIds: List<Int>,
        /**
         * A list with only the matchPlayers that contributed to the bench team.
         */
        val benchPlayerIds: List<Int>
)
