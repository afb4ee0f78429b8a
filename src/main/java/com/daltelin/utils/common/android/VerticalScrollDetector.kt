/*
 * Converts vertical scroll deltas from a RecyclerView into hide and show calls on a
 * VerticalScrollListener. Each call is made only when the hidden state actually changes.
 * barsHidden starts false, so the first call can only be hide.
 */
package com.daltelin.utils.common.android

import androidx.recyclerview.widget.RecyclerView

/**If it detects a vertical scroll, it sends the right event to the registered [VerticalScrollListener]*/
class VerticalScrollDetector(private val verticalScrollListener: VerticalScrollListener) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Deltas from -10 to 10 are ignored. For example, dy 6 does nothing, while dy 11 hides and
        // dy -11 shows.
        if (dy > 10)
            hideBars()
        else if (dy < -10)
            showBars()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }

    private fun showBars() {
        if (barsHidden) {
            verticalScrollListener.show()
            barsHidden = false
        }
    }

    private fun hideBars() {
        if (!barsHidden) {
            verticalScrollListener.hide()
            barsHidden = true
        }
    }

    /**
     * Tracks the last state that was sent, which prevents repeated hide or show calls.
     */
    private var barsHidden = false

}
