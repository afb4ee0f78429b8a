/*
 * Binds a header row by wrapping the header model and the row's context in a text holder that
 * serves as the layout's viewModel.
 */
package com.daltelin.team.squad.view.adapter

import com.daltelin.team.squad.view.databinding.TeamSquadHeaderVhBinding
import com.daltelin.team.squad.view.position.TeamSquadHeaderTextHolder
import com.daltelin.team.squad.view.position.TeamSquadHeaderUIM

class TeamSquadHeaderViewHolder(private val binding: TeamSquadHeaderVhBinding) : TeamSquadViewHolder(binding.root) {

    fun bind(headers: TeamSquadHeaderUIM) {
        binding.viewModel = TeamSquadHeaderTextHolder(itemView.context, headers)
        // Applies the new viewModel at once, so a recycled row does not show the previous header.
        binding.executePendingBindings()
    }
}
