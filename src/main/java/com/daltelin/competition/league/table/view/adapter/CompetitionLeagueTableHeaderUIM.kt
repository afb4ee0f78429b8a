/*
 * Header title, plus visibility that hides the header when only one table exists.
 */
package com.daltelin.competition.league.table.view.adapter

import android.view.View

class CompetitionLeagueTableHeaderUIM(uim: CompetitionLeagueTableUIM) {

    val title: String = uim.title
    val visibility: Int = if (uim.multipleTables) View.VISIBLE else View.GONE
}
