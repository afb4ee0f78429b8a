/*
 * Row holder for the spinner that binds one position model into its data-binding layout.
 */
package com.daltelin.player.position.input.view

import com.daltelin.player.position.input.databinding.PlayerPositionInputSpinnerVhBinding

internal class PlayerPositionInputSpinnerVH(private val viewBinding: PlayerPositionInputSpinnerVhBinding) {

    fun bindPosition(uim: PlayerPositionUIM) {
        // executePendingBindings applies the new model immediately, so a reused row does not keep
        // showing its previous position.
        viewBinding.setViewModel(PlayerPositionLabel(viewBinding.root.context, uim))
        viewBinding.executePendingBindings()
    }
}
