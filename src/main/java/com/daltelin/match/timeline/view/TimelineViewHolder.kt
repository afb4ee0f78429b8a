/*
 * Sealed base for timeline row holders, with the callback for row clicks.
 */
package com.daltelin.match.timeline.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class TimelineViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    interface OnEventClickListener {
        fun onEventClicked(item: TimelineItem)
    }

}
