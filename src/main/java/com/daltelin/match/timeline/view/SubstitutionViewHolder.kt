/*
 * Shows one substitution event row in the timeline, built with either the home or the away layout
 * binding. Only the binding passed to the constructor is stored, so the other stays null and each
 * safe call in bind skips it. bind has to run before any click, since onClick passes the
 * late-initialised item to the shared listener.
 */
package com.daltelin.match.timeline.view

import android.view.View
import com.daltelin.match.timeline.view.event.SubstitutionAwayBinding
import com.daltelin.match.timeline.view.event.SubstitutionHomeBinding

class SubstitutionViewHolder : TimelineViewHolder, View.OnClickListener {

    private lateinit var uim: TimelineItem
    private val listener: TimelineViewHolder.OnEventClickListener
    private var itemBinding: SubstitutionHomeBinding? = null
    private var compactItemBinding: SubstitutionAwayBinding? = null

    constructor(viewBinding: SubstitutionHomeBinding, listener: TimelineViewHolder.OnEventClickListener)
            : super(viewBinding.root) {
        this.listener = listener
        this.itemBinding = viewBinding
        // Taps on the card and on the minute text both report the same event.
        itemBinding?.cardView?.setOnClickListener(this)
        itemBinding?.minuteText?.setOnClickListener(this)
    }

    constructor(viewBinding: SubstitutionAwayBinding, listener: TimelineViewHolder.OnEventClickListener)
            : super(viewBinding.root) {
        this.listener = listener
        this.compactItemBinding = viewBinding
        compactItemBinding?.cardView?.setOnClickListener(this)
        compactItemBinding?.minuteText?.setOnClickListener(this)
    }

    fun bind(uim: SubstitutionEventUIM) {
        this.uim = uim
        // Bind correct event binding with Uim
        itemBinding?.setItem(SubstitutionEventViewModel(itemView.context, uim))
        // Runs the pending binding now so a recycled row shows the new substitution straight away.
        itemBinding?.executePendingBindings()
        // Bind correct event binding with Uim
        compactItemBinding?.setItem(SubstitutionEventViewModel(itemView.context, uim))
        compactItemBinding?.executePendingBindings()
    }

    /**
     * Throws if a tap arrives before bind has set the item.
     */
    override fun onClick(view: View) {
        listener.onEventClicked(uim)
    }
}
