/*
 * Shows one card event row in the timeline, built with either the home or the away layout binding.
 * Each constructor stores only its own binding, so the other stays null and the safe calls in bind
 * skip it. bind must run before any click, because onClick reads the late-initialised item and
 * hands it to the shared listener.
 */
package com.daltelin.match.timeline.view

import android.view.View
import com.daltelin.match.timeline.view.event.CardEventVhAwayBinding
import com.daltelin.match.timeline.view.event.CardEventVhHomeBinding

class CardViewHolder : TimelineViewHolder, View.OnClickListener {

    private lateinit var uim: TimelineItem
    private val listener: TimelineViewHolder.OnEventClickListener
    private var binding: CardEventVhHomeBinding? = null
    private var compactBinding: CardEventVhAwayBinding? = null

    constructor(viewBinding: CardEventVhHomeBinding, listener: TimelineViewHolder.OnEventClickListener)
            : super(viewBinding.root) {
        this.listener = listener
        this.binding = viewBinding
        // Taps on the card and on the time text both report the same event.
        binding?.cardView?.setOnClickListener(this)
        binding?.timeText?.setOnClickListener(this)
    }

    constructor(viewBinding: CardEventVhAwayBinding, listener: TimelineViewHolder.OnEventClickListener)
            : super(viewBinding.root) {
        this.listener = listener
        compactBinding = viewBinding
        compactBinding?.cardView?.setOnClickListener(this)
        compactBinding?.timeText?.setOnClickListener(this)
    }

    fun bind(uim: CardEventUIM) {
        this.uim = uim
        // Bind correct event binding with Uim
        binding?.setViewModel(CardEventViewModel(itemView.context, uim))
        // Applies the new view model at once so a recycled row does not briefly show the previous
        // event.
        binding?.executePendingBindings()
        // Bind correct event binding with Uim
        compactBinding?.setViewModel(CardEventViewModel(itemView.context, uim))
        compactBinding?.executePendingBindings()
    }

    /**
     * Throws if the row is tapped before bind has set the item.
     */
    override fun onClick(view: View) {
        listener.onEventClicked(uim)
    }
}
