/*
 * Shows LatestEventUim lists in a RecyclerView, using layout resource ids as view types.
 * getItemViewType maps each item's subtype to a layout id. onCreateViewHolder inflates that
 * layout's binding into the matching holder. onBindViewHolder then casts both holder and item back
 * using the same id. EventDiffCallback lets each submitted list update only the rows that changed.
 */
package com.daltelin.latest.events.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.latest.events.view.databinding.LatestEventCardViewBinding
import com.daltelin.latest.events.view.databinding.LatestEventGoalViewBinding
import com.daltelin.latest.events.view.databinding.LatestEventStateViewBinding

/**
 * One listener is shared by every holder this adapter creates.
 */
class LatestEventsAdapter(private val listener: LatestEventViewHolder.ItemClickListener) :
    ListAdapter<LatestEventUim, LatestEventViewHolder>(EventDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestEventViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only ids returned by getItemViewType are expected; any other id throws, because there is
        // no holder for it.
        return when (viewType) {
            R.layout.latest_event_card_view -> {
                // The last argument is false because RecyclerView attaches the item view to the
                // parent itself.
                val binding = LatestEventCardViewBinding.inflate(inflater, parent, false)
                CardEventViewHolder(binding, listener)
            }
            R.layout.latest_event_goal_view -> {
                val binding = LatestEventGoalViewBinding.inflate(inflater, parent, false)
                GoalEventViewHolder(binding, listener)
            }
            R.layout.latest_event_state_view -> {
                val binding = LatestEventStateViewBinding.inflate(inflater, parent, false)
                GenericEventViewHolder(binding, listener)
            }
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: LatestEventViewHolder, position: Int) {
        // These casts rely on getItemViewType having paired this layout id with the same item
        // subtype; a mismatch throws ClassCastException. A type not listed here is left unbound.
        val type = holder.itemViewType
        when {
            type == R.layout.latest_event_card_view ->
                (holder as CardEventViewHolder).bind(getItem(position) as CardEventUIM)
            type == R.layout.latest_event_goal_view -> {
                (holder as GoalEventViewHolder).bind(getItem(position) as GoalEventUIM)
            }
            type == R.layout.latest_event_state_view -> {
                (holder as GenericEventViewHolder).bind(getItem(position) as StateEventUIM)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so a new LatestEventUim subtype must be added here and in
        // onCreateViewHolder and onBindViewHolder.
        return when (getItem(position)) {
            is CardEventUIM -> R.layout.latest_event_card_view
            is GoalEventUIM -> R.layout.latest_event_goal_view
            is StateEventUIM -> R.layout.latest_event_state_view
        }
    }
}
