/*
 * Tells ListAdapter which old and new squad items are the same row and whether that row must be
 * rebound.
 */
package com.daltelin.team.squad.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.daltelin.team.squad.view.position.TeamSquadHeaderUIM
import com.daltelin.team.squad.view.position.TeamSquadItem
import com.daltelin.team.squad.view.position.TeamSquadPlayerUIM
import com.daltelin.team.squad.view.position.TeamSquadSpacerUIM

class TeamSquadDiffCallback : DiffUtil.ItemCallback<TeamSquadItem>() {

    override fun areItemsTheSame(oldItem: TeamSquadItem, newItem: TeamSquadItem): Boolean {
        // Items of different classes are never the same row, and this check is what lets the casts
        // below succeed.
        if (oldItem::class != newItem::class) return false

        // Headers match by headerResId, players by id, and any two spacers match. For example,
        // player id 7 present in both lists with a changed name is the same row with different
        // contents, so it is rebound in place rather than removed and inserted.
        return when (oldItem) {
            is TeamSquadHeaderUIM -> (oldItem.headerResId == (newItem as TeamSquadHeaderUIM).headerResId)
            is TeamSquadPlayerUIM -> (oldItem.id == (newItem as TeamSquadPlayerUIM).id)
            is TeamSquadSpacerUIM -> true
        }
    }

    override fun areContentsTheSame(oldItem: TeamSquadItem, newItem: TeamSquadItem): Boolean {
        // DiffUtil asks this only for pairs it already judged to be the same item, so both sides
        // share a class. Spacers always count as unchanged.
        return when (oldItem) {
            is TeamSquadHeaderUIM -> oldItem == newItem
            is TeamSquadPlayerUIM -> oldItem == newItem
            is TeamSquadSpacerUIM -> true
        }
    }
}
