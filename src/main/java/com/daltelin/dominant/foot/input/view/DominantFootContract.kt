/*
 * Splits the dominant-foot input into a presenter that receives user actions (focus, selection,
 * clear) and a view that renders text and icons and notifies listeners, each calling the other.
 */
package com.daltelin.dominant.foot.input.view

import com.daltelin.model.entity.Handedness

interface DominantFootContract {

    interface PresenterContract {
        fun onFocusRequested()
        fun onFootSelected(dominantFoot: Handedness)
        fun onClearRequested()
    }

    interface ViewContract {
        fun initViews()
        fun showDominantFoot(dominantFoot: Handedness)
        fun openSpinner()
        fun clearInput()
        fun notifyFootCleared()
        fun showLeftFoot()
        fun showRightFoot()
        fun showBothFeet()
        fun setUpOptions(options: List<FootUIM>)
    }
}
