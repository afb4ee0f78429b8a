/*
 * Shows one penalty shoot-out kick in the timeline and reports taps on its card to the listener.
 * Either constructor builds the holder; bind must run before any tap, since onClick reads the item
 * that bind stores.
 */
package com.daltelin.match.timeline.view

import android.view.View
import com.daltelin.match.timeline.view.event.PenaltyEventAwayBinding
import com.daltelin.match.timeline.view.event.PenaltyEventHomeBinding

/**
 * Built from either the home or the away binding; the other stays null, so bind only updates the
 * layout this holder was built with.
 */
class PenaltyViewHolder : TimelineViewHolder, View.OnClickListener {

    /**
     * Being lateinit, a tap that arrives before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uim: TimelineItem
    private val listener: TimelineViewHolder.OnEventClickListener
    private var binding: PenaltyEventHomeBinding? = null
    private var compactBinding: PenaltyEventAwayBinding? = null

    constructor(viewBinding: PenaltyEventHomeBinding, listener: TimelineViewHolder.OnEventClickListener)
            : super(viewBinding.root) {
        this.listener = listener
        this.binding = viewBinding
        binding?.cardView?.setOnClickListener(this)
    }

    constructor(viewBinding: PenaltyEventAwayBinding, listener: TimelineViewHolder.OnEventClickListener)
            : super(viewBinding.root) {
        this.listener = listener
        this.compactBinding = viewBinding
        compactBinding?.cardView?.setOnClickListener(this)
    }

    /**
     * Each call builds a fresh PenaltyEventViewModel and executes pending bindings at once, so the
     * row shows the new kick before it is drawn instead of on a later frame.
     */
    fun bind(uim: PenaltyEventUIM) {
        this.uim = uim
        binding?.setItem(PenaltyEventViewModel(itemView.context, uim))
        binding?.executePendingBindings()
        compactBinding?.setItem(PenaltyEventViewModel(itemView.context, uim))
        compactBinding?.executePendingBindings()
    }

    override fun onClick(view: View) {
        listener.onEventClicked(uim)
    }
}
