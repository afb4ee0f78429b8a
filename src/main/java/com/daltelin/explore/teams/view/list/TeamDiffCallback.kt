package com.daltelin.explore.teams.view.list

import androidx.recyclerview.widget.DiffUtil

/** Items are the same team when their ids match; contents are compared with data class equality. */
class TeamDiffCallback : DiffUtil.ItemCallback<ExploreTeamUIM>() {

    override fun areItemsTheSame(
        oldItem: ExploreTeamUIM,
        newItem: ExploreTeamUIM
    ): Boolean =
        oldItem.id == newItem.id

    /**
     * A follow toggle keeps the id but changes isFollowed, so the row is rebound in place rather
     * than moved.
     */
    override fun areContentsTheSame(
        oldItem: ExploreTeamUIM,
        newItem: ExploreTeamUIM
    ): Boolean = oldItem == newItem
}
