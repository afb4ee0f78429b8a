package com.daltelin.player.position.input.view

import com.daltelin.model.entity.PlayerPosition

/**
 * Contract between the player position input view and its presenter.
 */
interface PlayerPositionInputContract {

    /**
     * Implemented by PlayerPositionInputView. The presenter calls setupViews() and setUpOptions()
     * from its init block.
     */
    interface View {
        fun setupViews()
        fun setUpOptions(uim: List<PlayerPositionUIM>)
        fun openDropdown()
        fun showGoalkeeper()
        fun showDefender()
        fun showMidfielder()
        fun showForward()
        fun clearInput()
        fun notifyPositionChanged(position: PlayerPosition)
        fun notifyPositionCleared()
    }

    /**
     * Receives the view's clicks and choices.
     */
    interface Presenter {
        fun onInputClicked()
        fun onPositionSelected(position: PlayerPosition)
        fun onClearClicked()
    }
}
