/*
 * This is the Moshi model of one scorer from the API: an id read from "dbid", a list of
 * per-competition goal and assist stats, and the team. Numeric fields default to 0 when absent,
 * while the stats list and team may be null. The toString overrides print the shorter labels
 * ScorerAM and ScorerStatsAM.
 */
package com.daltelin.player.stats.data.datasources.remote

import com.squareup.moshi.Json

/**
 * Representation of the scorer response from the API
 */
data class ScorerResponse(

        @field:Json(name = "dbid") val id: Int = 0,
        @field:Json(name = "playerstats") val scorerStats: List<ScorerStats>?,
        @field:Json(name = "team") val team: Team?) {

    override fun toString(): String {
        return "ScorerAM(id=$id, scorerStats=$scorerStats, team=$team)"
    }

    data class ScorerStats(
            @field:Json(name = "assists") val assists: Int = 0,
            @field:Json(name = "goals") val goals: Int = 0,
            @field:Json(name = "competitionId") val competitionId: Int = 0) {

        override fun toString(): String {
            return "ScorerStatsAM(assists=$assists, goals=$goals, competitionId=$competitionId)"
        }
    }

    data class Team(@field:Json(name = "dbid") val id: Int = 0)

}
