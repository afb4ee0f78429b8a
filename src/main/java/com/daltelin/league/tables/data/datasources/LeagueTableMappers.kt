package com.daltelin.league.tables.data.datasources

import com.daltelin.league.tables.data.datasources.remote.leaguetable.LeagueTableAm
import com.daltelin.league.tables.data.datasources.remote.leaguetable.LeagueTableRowAm
import com.daltelin.model.leaguetable.LeagueTable
import com.daltelin.model.leaguetable.LeagueTable.LeagueTableRow

/**
 * Collects into a HashSet, so tables that are equal under LeagueTable's equals merge into one.
 */
fun Set<LeagueTableAm>.toLeagueTables(): Set<LeagueTable> {
    return mapTo(HashSet()) { leagueTable -> leagueTable.toLeagueTable() }
}

fun LeagueTableAm.toLeagueTable(): LeagueTable {
    return LeagueTable(leagueTableId, roundId, subRoundName, rows.toTableRows())
}

/**
 * The same applies to rows: equal rows merge.
 */
fun Set<LeagueTableRowAm>.toTableRows(): Set<LeagueTableRow> {
    return mapTo(HashSet()) { row -> row.toTableRow() }
}

/**
 * Each nullable stat becomes the literal "notSet", so these model fields never hold null. rowId
 * and teamId pass through unchanged.
 */
fun LeagueTableRowAm.toTableRow(): LeagueTableRow {
    return LeagueTableRow(
            id = rowId,
            tableClass = leagueTableClass ?: "notSet",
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
