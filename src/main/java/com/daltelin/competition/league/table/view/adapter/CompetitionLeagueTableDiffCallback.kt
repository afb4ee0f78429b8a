/*
 * Tells ListAdapter which entries persist across list updates. Items of different classes never
 * match. League tables match by id, and glossary entries always match each other.
 */
package com.daltelin.competition.league.table.view.adapter

import androidx.recyclerview.widget.DiffUtil

class CompetitionLeagueTableDiffCallback : DiffUtil.ItemCallback<CompetitionLeagueTableItemUIM>() {

    //region Implemented Functions
    override fun areItemsTheSame(oldItem: CompetitionLeagueTableItemUIM, newItem: CompetitionLeagueTableItemUIM): Boolean {
        return when {
            oldItem::class != newItem::class -> false
            else -> when (oldItem) {
                is CompetitionLeagueTableUIM -> {
                    oldItem.id == (newItem as CompetitionLeagueTableUIM).id
                }
                is CompetitionLeagueTableGlossaryUIM -> true
            }
        }
    }

    override fun areContentsTheSame(oldItem: CompetitionLeagueTableItemUIM, newItem: CompetitionLeagueTableItemUIM): Boolean {
        return when (oldItem) {
            is CompetitionLeagueTableUIM -> oldItem == newItem as CompetitionLeagueTableUIM
            is CompetitionLeagueTableGlossaryUIM -> true
        }
    }
    //endregion
}
