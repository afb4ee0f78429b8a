/*
 * Row holder for the add-player button inside the list. It has no data to bind, and its click
 * listener is set once when the holder is created.
 */
package com.daltelin.team.squad.view.adapter

import com.daltelin.team.squad.view.databinding.TeamSquadAddPlayerVhBinding

class AddPlayerViewHolder(
    viewBinding: TeamSquadAddPlayerVhBinding,
    private val listener: AddPlayerClickListener
) : TeamSquadViewHolder(viewBinding.root) {

    init {
        viewBinding.addPlayerButtonBinding.addPlayerButton.setOnClickListener { listener.onAddPlayerClicked() }
    }

    interface AddPlayerClickListener {
        fun onAddPlayerClicked()
    }
}
