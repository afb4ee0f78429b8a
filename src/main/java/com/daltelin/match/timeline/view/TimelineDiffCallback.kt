/*
 * Tells ListAdapter which timeline rows are the same entry and whether their displayed data has
 * changed.
 */
package com.daltelin.match.timeline.view

import androidx.recyclerview.widget.DiffUtil

class TimelineDiffCallback : DiffUtil.ItemCallback<TimelineItem>() {

    override fun areItemsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
        // A goal and a card with the same eventId count as different items, because the runtime
        // class must match as well.
        return oldItem::class == newItem::class && oldItem.eventId == newItem.eventId
    }

    override fun areContentsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
        return oldItem == newItem
    }

}
