/*
 * Turns user events into view calls. A selection first tells the listener whether a foot was
 * chosen or cleared, then updates the shown text and icon.
 */
package com.daltelin.dominant.foot.input.view

import com.daltelin.model.entity.Handedness

class DominantFootPresenter(private val view: DominantFootContract.ViewContract) :
    DominantFootContract.PresenterContract {

    /**
     * Runs on construction, so the view's binding must exist before the presenter is created.
     */
    init {
        view.initViews()
        view.setUpOptions(options = DominantFootOptions.options)
    }

    override fun onFocusRequested() {
        view.openSpinner()
    }

    override fun onFootSelected(dominantFoot: Handedness) {
        if (dominantFoot != Handedness.UNKNOWN) {
            view.showDominantFoot(dominantFoot)
        } else {
            view.notifyFootCleared()
        }
        when (dominantFoot) {
            Handedness.LEFT -> view.showLeftFoot()
            Handedness.RIGHT -> view.showRightFoot()
            Handedness.AMBIDEXTROUS -> view.showBothFeet()
            Handedness.UNKNOWN -> view.clearInput()
        }
    }

    /**
     * Clears only the display; the listener is not told.
     */
    override fun onClearRequested() {
        view.clearInput()
    }
}
