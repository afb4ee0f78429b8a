/*
 * Orders league tables by name, ignoring case.
 */
package com.daltelin.competition.league.table.view.adapter

object SubRoundComparator : Comparator<CompetitionLeagueTableUIM> {

    override fun compare(leagueTable1: CompetitionLeagueTableUIM, leagueTable2: CompetitionLeagueTableUIM): Int {
        return when {
            // Sub-round names are compared only when both tables have one. Otherwise round names
            // decide, so "group a" precedes "Group B".
            leagueTable1.subRoundName.isNotEmpty() && leagueTable2.subRoundName.isNotEmpty() -> {
                leagueTable1.subRoundName.compareTo(leagueTable2.subRoundName, true)
            }
            else -> leagueTable1.roundName.compareTo(leagueTable2.roundName, true)
        }
    }
}
