package com.daltelin.dominant.foot.input.view

import com.daltelin.model.entity.Handedness

/**
 * Only foot selections reach this listener, never the clear icon.
 */
interface OnInputChangeListener {

    /**
     * Called when the user selects a known dominant foot.
     */
    fun onFootChanged(dominantFoot: Handedness)

    /**
     * Called when the selection maps to no known dominant foot.
     */
    fun onFootCleared()
}
