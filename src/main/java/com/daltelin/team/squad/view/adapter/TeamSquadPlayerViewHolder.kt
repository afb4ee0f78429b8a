/*
 * Shows one player row and reports a click on it by the id of the player last bound.
 */
package com.daltelin.team.squad.view.adapter

import com.daltelin.team.squad.view.databinding.TeamSquadPlayerVhBinding
import com.daltelin.team.squad.view.position.TeamSquadPlayerUIM
import com.daltelin.team.squad.view.position.TeamSquadPlayerViewModel

class TeamSquadPlayerViewHolder(
    private val binding: TeamSquadPlayerVhBinding,
    private val listener: PlayerClickListener
) : TeamSquadViewHolder(binding.root) {

    /**
     * This is null until the first bind, so a click before then is ignored. The init listener
     * reads it on each click, so a recycled holder reports its current player.
     */
    private var playerId: Int? = null

    init {
        binding.rootLayout.setOnClickListener {
            playerId?.let { id -> listener.onPlayerClicked(id) }
        }
    }

    fun bind(player: TeamSquadPlayerUIM) {
        playerId = player.id
        binding.viewModel = TeamSquadPlayerViewModel(itemView.context, player)
        binding.executePendingBindings()
    }

    interface PlayerClickListener {
        fun onPlayerClicked(playerId: Int)
    }
}
