package com.daltelin.model.leaguetable

import com.daltelin.model.base.Identifiable

/**
 * Rows form a Set of data-class rows, so two rows equal in every field count only once. Counts
 * such as points and rank are held as strings, so comparing or sorting needs parsing first: as
 * text, "10" sorts before "9".
 */
data class LeagueTable(
        override var id: Int,
        val roundId: Int,
        val subRoundName: String,
        val rows: Set<LeagueTableRow>
) : Identifiable {

    /**
     * A single row/team in a league table.
     *
     * @param id the row ID
     * @param leagueTableClass the table's class the team is currently at
     * @param draws the number of games the team has drawn
     * @param wins the number of games the team has won
     * @param losses the number of games the team has lost
     * @param points the team points
     * @param goalsFor the number of goals the team has scored so far
     * @param goalsAgainst the number of goals the team has conceded so far
     * @param goalDifference the goal difference
     * @param goalsAway the number of goals the team has scored in other grounds (away games)
     * @param gamesPlayed the number of games the team has played this competition
     * @param rank the team position in the league table
     * @param teamId the team id
     */
    data class LeagueTableRow(
            var id: String,
            var leagueTableClass: String,
            var draws: String,
            var wins: String,
            var losses: String,
            var points: String,
            var goalsFor: String,
            var goalsAgainst: String,
            var goalDifference: String,
            var goalsAway: String,
            var gamesPlayed: String,
            var rank: String,
            var teamId: Int
    )
}
