/*
 * Rows match by id and rebind only when any field differs.
 */
package com.daltelin.explore.content.view.list.adapter

import androidx.recyclerview.widget.DiffUtil

internal class PopularTeamDiffCallback : DiffUtil.ItemCallback<PopularTeam>() {
    override fun areItemsTheSame(oldItem: PopularTeam, newItem: PopularTeam): Boolean =
        oldItem.id == newItem.id

    /**
     * A same-id team with a new name rebinds in place.
     */
    override fun areContentsTheSame(oldItem: PopularTeam, newItem: PopularTeam): Boolean =
        oldItem == newItem
}
