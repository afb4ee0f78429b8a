/*
 * Presenter that turns input clicks and position choices into calls on the view. A choice is both
 * reported to the listener side and shown in the input.
 */
package com.daltelin.player.position.input.view

import com.daltelin.model.entity.PlayerPosition
import com.daltelin.model.entity.PlayerPosition.DEFENDER
import com.daltelin.model.entity.PlayerPosition.FORWARD
import com.daltelin.model.entity.PlayerPosition.GOALKEEPER
import com.daltelin.model.entity.PlayerPosition.MIDFIELDER
import com.daltelin.model.entity.PlayerPosition.UNKNOWN

internal class PlayerPositionInputPresenter internal constructor(
    private var view: PlayerPositionInputContract.View
) : PlayerPositionInputContract.Presenter {

    /**
     * Building the presenter at once prepares the view and fills the spinner, so the view's
     * binding must already exist when injection runs.
     */
    init {
        view.setupViews()
        view.setUpOptions(playerPositions)
    }

    override fun onInputClicked() = view.openDropdown()

    override fun onPositionSelected(position: PlayerPosition) {
        // UNKNOWN counts as a cleared selection. Every other position is reported as a change
        // before the display is updated.
        if (position != PlayerPosition.UNKNOWN) {
            view.notifyPositionChanged(position)
        } else {
            view.notifyPositionCleared()
        }

        when (position) {
            GOALKEEPER -> view.showGoalkeeper()

            DEFENDER -> view.showDefender()

            MIDFIELDER -> view.showMidfielder()

            FORWARD -> view.showForward()

            UNKNOWN -> view.clearInput()
        }
    }

    /**
     * Resets only what the input shows; no listener call is made here.
     */
    override fun onClearClicked() = view.clearInput()
}
