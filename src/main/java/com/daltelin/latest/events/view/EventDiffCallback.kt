/*
 * Tells the list adapter's diffing when two event items are the same entry and when that entry's
 * shown data has changed.
 */
package com.daltelin.latest.events.view

import androidx.recyclerview.widget.DiffUtil

class EventDiffCallback : DiffUtil.ItemCallback<LatestEventUim>() {
    override fun areItemsTheSame(oldItem: LatestEventUim, newItem: LatestEventUim): Boolean {
        // The same eventId on a different event class still counts as a different item.
        return oldItem::class.java.isInstance(newItem) && oldItem.eventId == newItem.eventId
    }

    override fun areContentsTheSame(oldItem: LatestEventUim, newItem: LatestEventUim): Boolean {
        return oldItem == newItem
    }
}
