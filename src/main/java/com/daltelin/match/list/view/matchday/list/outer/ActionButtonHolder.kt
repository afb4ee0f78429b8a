/*
 * Holds the call-to-action row and forwards every click on its button to the listener's
 * onActionClicked callback; it has no bind step.
 */
package com.daltelin.match.list.view.matchday.list.outer

import com.daltelin.databinding3.MatchDayFollowsCtaBinding

internal class ActionButtonHolder(
    viewBinding: MatchDayFollowsCtaBinding,
    private val listener: ActionListener
) : BaseViewHolder(viewBinding.root) {

    init {
        viewBinding.button.setOnClickListener { listener.onActionClicked() }
    }

    interface ActionListener {
        fun onActionClicked()
    }
}
