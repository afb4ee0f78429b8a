/*
 * A league table list item. It derives its header title and whether several tables are shown.
 */
package com.daltelin.competition.league.table.view.adapter

import com.daltelin.league.table.LeagueTableHeaderUIM
import com.daltelin.league.table.LeagueTableRowUIM
import com.daltelin.utils.common.extensions.orDash

data class CompetitionLeagueTableUIM(
        val id: Int,
        val roundName: String,
        val subRoundName: String,
        private val numberOfLeagueTables: Int,
        val header: LeagueTableHeaderUIM,
        val rows: List<LeagueTableRowUIM>

) : CompetitionLeagueTableItemUIM() {

    /**
     * A non-empty subRoundName wins. With "Group A" it is used, and with "" the round name is used
     * instead.
     */
    val title = if (subRoundName.isEmpty()) roundName.orDash() else subRoundName.orDash()
    /**
     * A count of 1 gives false, which makes the header GONE.
     */
    val multipleTables = numberOfLeagueTables > 1
}
