/*
 * Base view holder for latest-events rows; a row click is reported by its adapter position.
 */
package com.daltelin.latest.events.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class LatestEventViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
