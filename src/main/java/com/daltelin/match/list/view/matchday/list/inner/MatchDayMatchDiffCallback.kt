/*
 * Tells ListAdapter how to diff MatchDayMatchUIM lists: rows are paired by id, and a paired row is
 * rebound only when any field differs under data-class equality.
 */
package com.daltelin.match.list.view.matchday.list.inner

import androidx.recyclerview.widget.DiffUtil

internal class MatchDayMatchDiffCallback : DiffUtil.ItemCallback<MatchDayMatchUIM>() {

    override fun areItemsTheSame(oldItem: MatchDayMatchUIM, newItem: MatchDayMatchUIM): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MatchDayMatchUIM, newItem: MatchDayMatchUIM): Boolean {
        return oldItem == newItem
    }
}
