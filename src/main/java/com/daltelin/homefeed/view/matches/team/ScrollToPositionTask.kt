/*
 * Runnable that smooth-scrolls the given RecyclerView to one adapter position when run.
 */
package com.daltelin.homefeed.view.matches.team

import androidx.recyclerview.widget.RecyclerView

internal class ScrollToPositionTask(private val recyclerView: RecyclerView, private val position: Int) : Runnable {
    override fun run() =  recyclerView.smoothScrollToPosition(position)
}
