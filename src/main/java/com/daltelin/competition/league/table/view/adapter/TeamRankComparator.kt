/*
 * Orders rows by their string rank, with ranks compared as numbers.
 */
package com.daltelin.competition.league.table.view.adapter

import com.daltelin.league.table.LeagueTableRowUIM
import com.daltelin.utils.common.extensions.Strings.isNumeric

object TeamRankComparator : Comparator<LeagueTableRowUIM> {

    override fun compare(leagueTableRow1: LeagueTableRowUIM, leagueTableRow2: LeagueTableRowUIM): Int {
        return when {
            // An empty rank sorts before any non-empty rank.
            leagueTableRow1.teamRank.isEmpty() && leagueTableRow2.teamRank.isNotEmpty() -> -1
            leagueTableRow1.teamRank.isNotEmpty() && leagueTableRow2.teamRank.isEmpty() -> 1
            // Numeric comparison puts "2" before "10", unlike string order.
            isNumeric(leagueTableRow1.teamRank) && isNumeric(leagueTableRow2.teamRank) -> Integer.valueOf(leagueTableRow1.teamRank).compareTo(Integer.valueOf(leagueTableRow2.teamRank))
            else -> 0
        }
    }
}
