/*
 * Lineup report payload for one side of a match. type is fixed to "lineup_reports", and side is
 * derived from isHomeTeam, giving "home" for true and "away" for false.
 */
package com.daltelin.match.players.data.datasources.remote

import com.squareup.moshi.Json

data class MatchPlayersContributionAM(@Json(name = "matchId") val matchId: Int,
                                      @Json(name = "starting_players") val startingPlayers: List<Int>,
                                      @Json(name = "bench_players") val benchPlayers: List<Int>,
                                      private val isHomeTeam: Boolean) {

    @Json(name = "type")
    val type: String = "lineup_reports"

    @Json(name = "side")
    val side: String = if (isHomeTeam) "home" else "away"

}
