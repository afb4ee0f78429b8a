package com.daltelin.match.timeline.view

import android.view.View
import com.daltelin.match.timeline.view.event.StateEventVhBinding

/**
 * Holder for a change of match state. A tap on the row reports the state event.
 */
class StateViewHolder(
    private val binding: StateEventVhBinding,
    private val listener: TimelineViewHolder.OnEventClickListener
) : TimelineViewHolder(binding.root), View.OnClickListener {

    /**
     * Assigned in bind, so a click before the first bind throws.
     */
    private lateinit var uim: TimelineItem

    init {
        binding.root.setOnClickListener(this)
    }

    fun bind(uim: StateEventUIM) {
        this.uim = uim
        binding.setItem(StateEventViewModel(itemView.context, uim))
        binding.executePendingBindings()
    }

    override fun onClick(view: View) {
        listener.onEventClicked(uim)
    }
}
