/*
 * Tells ListAdapter how to diff player lists: rows match by id, and a matched row is redrawn when
 * any field differs under data-class equality.
 */
package com.daltelin.explore.players.view.items

import androidx.recyclerview.widget.DiffUtil

internal class PlayerDiffCallback : DiffUtil.ItemCallback<ExplorePlayerUIM>() {

    override fun areItemsTheSame(oldItem: ExplorePlayerUIM, newItem: ExplorePlayerUIM): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ExplorePlayerUIM, newItem: ExplorePlayerUIM): Boolean {
        return oldItem == newItem
    }
}
