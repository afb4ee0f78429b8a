package com.daltelin.utils.common.android

/**Listener for vertical scroll events.
 * @see VerticalScrollDetector*/
interface VerticalScrollListener {
    /**
     * VerticalScrollDetector calls show on an upward scroll and hide on a downward scroll, each
     * only on a change.
     */
    fun show()

    fun hide()
}
