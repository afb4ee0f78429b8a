/*
 * Gathers distinct team ids from every table's rows, and distinct round ids, across a set of
 * league tables.
 */
@file:JvmName("LeagueTableIdsKt")

package com.daltelin.model.leaguetable

fun Set<LeagueTable>.teamIds(): Set<Int> {
    val allRows = mutableListOf<LeagueTable.LeagueTableRow>()
    forEach { allRows.addAll(it.rows) }

    val result = hashSetOf<Int>()
    allRows.forEach { result.add(it.teamId) }
    return result
}

fun Set<LeagueTable>.roundIds(): Set<Int> {
    val result = hashSetOf<Int>()
    forEach { result.add(it.roundId) }
    return result
}
