/*
 * Shows one team row through data binding and reports a click on the row with the id of the team
 * last bound to it.
 */
package com.daltelin.competition.teams.view.list

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.databinding.competitionteams.CompetitionTeamsVhBinding

class TeamViewHolder(
    private val binding: CompetitionTeamsVhBinding,
    private val listener: OnTeamClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first bind, so a click on a row that was never bound is ignored.
     */
    private var teamId: Int? = null

    init {
        binding.root.setOnClickListener {
            teamId?.let { listener.onTeamClick(it) }
        }
    }

    fun bind(team: CompetitionTeamUIM) {
        teamId = team.id
        binding.viewModel = TeamBadgeModel(team)
        // Applies the new model at once rather than on a later frame, so a recycled row does not
        // briefly show its previous team.
        binding.executePendingBindings()
    }

    interface OnTeamClickListener {
        fun onTeamClick(id: Int)
    }
}
