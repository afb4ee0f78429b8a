/*
 * Holds one goal row in one of two layouts, chosen by the constructor the adapter calls. bind
 * wraps the data in a GoalEventText for that layout's binding, and clicks on the card or score
 * report the last bound item.
 */
package com.daltelin.match.timeline.view

import android.view.View
import com.daltelin.match.timeline.view.event.GoalEventHomeBinding
import com.daltelin.match.timeline.view.event.GoalEventVhAwayBinding

internal class GoalEventViewHolder : TimelineViewHolder, View.OnClickListener {

    private val listener: OnEventClickListener

    /**
     * Only the binding set by the constructor used is non-null, so the null-safe calls in bind
     * skip the other layout.
     */
    private var binding: GoalEventHomeBinding? = null
    private var compactBinding: GoalEventVhAwayBinding? = null

    private lateinit var currentItem: TimelineItem

    constructor(viewBinding: GoalEventHomeBinding, listener: OnEventClickListener) : super(viewBinding.root) {
        this.listener = listener
        binding = viewBinding
        binding?.cardView?.setOnClickListener(this)
        binding?.scoreView?.setOnClickListener(this)
    }

    constructor(viewBinding: GoalEventVhAwayBinding, listener: OnEventClickListener) : super(viewBinding.root) {
        this.listener = listener
        compactBinding = viewBinding
        compactBinding?.cardView?.setOnClickListener(this)
        compactBinding?.score?.setOnClickListener(this)
    }

    fun bind(uim: GoalEventUIM) {
        currentItem = uim
        val context = itemView.context

        binding?.setItem(GoalEventText(context, uim))
        binding?.executePendingBindings()
        compactBinding?.setViewModel(GoalEventText(context, uim))
        compactBinding?.executePendingBindings()
    }

    override fun onClick(view: View) {
        // currentItem is lateinit, so a click before the first bind throws.
        listener.onEventClicked(currentItem)
    }

}
