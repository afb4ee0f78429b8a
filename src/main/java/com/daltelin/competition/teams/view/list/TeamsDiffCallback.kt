/*
 * Tells the list differ that two teams are the same row when their ids match, and unchanged only
 * when all data class fields are equal.
 */
package com.daltelin.competition.teams.view.list

import androidx.recyclerview.widget.DiffUtil

class TeamsDiffCallback : DiffUtil.ItemCallback<CompetitionTeamUIM>() {

    override fun areItemsTheSame(oldItem: CompetitionTeamUIM, newItem: CompetitionTeamUIM): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: CompetitionTeamUIM,
        newItem: CompetitionTeamUIM
    ): Boolean = oldItem == newItem

}
