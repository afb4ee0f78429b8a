/*
 * List entry that wraps the glossary model shown after the tables.
 */
package com.daltelin.competition.league.table.view.adapter

import com.daltelin.league.table.LeagueTableGlossaryUIM

data class CompetitionLeagueTableGlossaryUIM(
        val glossary: LeagueTableGlossaryUIM

) : CompetitionLeagueTableItemUIM()
