/*
 * Tells ListAdapter how to diff the list. Two rows are the same item when they are the same kind
 * and share a key: a header's millis or a match's id. Their content is unchanged when the items
 * are equal.
 */
package com.daltelin.team.matches.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.daltelin.team.matches.view.item.TeamMatchesHeaderUIM
import com.daltelin.team.matches.view.item.TeamMatchesItem
import com.daltelin.team.matches.view.item.TeamMatchesMatchUIM

class MatchDiffCallback : DiffUtil.ItemCallback<TeamMatchesItem>() {

    override fun areItemsTheSame(oldItem: TeamMatchesItem, newItem: TeamMatchesItem): Boolean {
        // The class check runs first, so the casts below cannot fail.
        return oldItem.javaClass == newItem.javaClass && when (oldItem) {
            is TeamMatchesHeaderUIM -> oldItem.millis == (newItem as TeamMatchesHeaderUIM).millis
            is TeamMatchesMatchUIM -> oldItem.id == (newItem as TeamMatchesMatchUIM).id
        }
    }

    override fun areContentsTheSame(oldItem: TeamMatchesItem, newItem: TeamMatchesItem): Boolean {
        return when (oldItem) {
            is TeamMatchesHeaderUIM -> oldItem == newItem
            is TeamMatchesMatchUIM -> oldItem == newItem
        }
    }
}
