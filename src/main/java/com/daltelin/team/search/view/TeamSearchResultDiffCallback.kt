/*
 * Tells DiffUtil how to compare search results: rows with the same id are the same team.
 */
package com.daltelin.team.search.view

import androidx.recyclerview.widget.DiffUtil

internal class TeamSearchResultDiffCallback : DiffUtil.ItemCallback<TeamSearchResultUIM>() {
    override fun areItemsTheSame(oldItemPosition: TeamSearchResultUIM, newItemPosition: TeamSearchResultUIM): Boolean {
        return oldItemPosition.id == newItemPosition.id
    }

    override fun areContentsTheSame(oldItemPosition: TeamSearchResultUIM, newItemPosition: TeamSearchResultUIM): Boolean {
        // Data class equality compares id, name, badgeId and searchResultOrder, so a change in
        // order alone rebinds the row.
        return oldItemPosition == newItemPosition
    }
}
