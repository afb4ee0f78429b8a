/*
 * Converts API models of league tables and their rows into domain LeagueTable and LeagueTableRow
 * objects. Each table maps its rows through toTableRows, and each row is then copied field by
 * field.
 */
package com.daltelin.league.tables.data.datasources

import com.daltelin.league.tables.data.datasources.remote.leaguetable.LeagueTableAM
import com.daltelin.league.tables.data.datasources.remote.leaguetable.LeagueTableRowAM
import com.daltelin.model.leaguetable.LeagueTable
import com.daltelin.model.leaguetable.LeagueTable.LeagueTableRow

fun Set<LeagueTableAM>.toLeagueTables(): Set<LeagueTable> {
    // mapTo(HashSet()) collects into a new set, so any two mapped tables that are equal by
    // equals() collapse into one entry and the result can be smaller than the input.
    return mapTo(HashSet()) { leagueTable -> leagueTable.toLeagueTable() }
}

fun LeagueTableAM.toLeagueTable(): LeagueTable {
    return LeagueTable(id, roundId, subRoundName, rows.toTableRows())
}

fun Set<LeagueTableRowAM>.toTableRows(): Set<LeagueTableRow> {
    return mapTo(HashSet()) { row -> row.toTableRow() }
}

fun LeagueTableRowAM.toTableRow(): LeagueTableRow {
    // Null stat fields become the literal string "notSet" instead of staying null. For example,
    // points = null yields points = "notSet", while id and teamId pass through unchanged.
    return LeagueTableRow(
            id = id,
            leagueTableClass = leagueTableClass ?: "notSet",
            draws = draws ?: "notSet",
            wins = wins ?: "notSet",
            losses = losses ?: "notSet",
            points = points ?: "notSet",
            goalsFor = goalsFor ?: "notSet",
            goalsAgainst = goalsAgainst ?: "notSet",
            goalDifference = goalDifference ?: "notSet",
            goalsAway = goalsAway ?: "notSet",
            gamesPlayed = gamesPlayed ?: "notSet",
            rank = rank ?: "notSet",
            teamId = teamId
    )
}
