/*
 * Tells DiffUtil that rows match by id and are unchanged only when every field is equal.
 */
package com.daltelin.competition.stats.view.scorers

import androidx.recyclerview.widget.DiffUtil

class ScorerDiffCallback : DiffUtil.ItemCallback<CompetitionScorerUim>() {

    override fun areItemsTheSame(oldItem: CompetitionScorerUim, newItem: CompetitionScorerUim): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CompetitionScorerUim, newItem: CompetitionScorerUim): Boolean =
        oldItem == newItem

}
