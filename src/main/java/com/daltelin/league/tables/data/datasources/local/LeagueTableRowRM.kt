/*
 * Flat record of one league-table row for local storage, where every stat is a nullable string and
 * each record carries a storage timestamp.
 */
package com.daltelin.league.tables.data.datasources.local

/**
 * The stats stay nullable here, whereas the API-to-domain mapper replaces nulls with "notSet".
 * This record also has a goalsHome field that the domain row built by the mapper does not.
 */
data class LeagueTableRowRM(val id: String?,
                            val storedTimestamp: Long,
                            val teamId: Int,
                            val wins: String?,
                            val draws: String?,
                            val losses: String?,
                            val points: String?,
                            val teamRank: String?,
                            val goalsFor: String?,
                            val goalsAgainst: String?,
                            val goalsHome: String?,
                            val goalsAway: String?,
                            val goalDifference: String?,
                            val gamesPlayed: String?,
                            val teamRankTableClass: String?
)
