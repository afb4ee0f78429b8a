/*
 * Tells the list adapter which rows stand for the same competition and when a row needs rebinding.
 */
package com.daltelin.explore.competitions.view.list

import androidx.recyclerview.widget.DiffUtil

internal class CompetitionDiffCallback : DiffUtil.ItemCallback<ExploreCompetitionUIM>() {

    /**
     * Matching by id alone lets a follow toggle or rename update the row in place rather than
     * remove and insert it.
     */
    override fun areItemsTheSame(oldItem: ExploreCompetitionUIM, newItem: ExploreCompetitionUIM): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Data-class equality compares every constructor field, so any change, including isFollowed,
     * causes a rebind.
     */
    override fun areContentsTheSame(oldItem: ExploreCompetitionUIM, newItem: ExploreCompetitionUIM): Boolean {
        return oldItem == newItem
    }
}
