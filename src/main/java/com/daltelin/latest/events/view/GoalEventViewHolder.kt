/*
 * Binds a goal row through data binding and, when the row is tapped, reports the bound item's
 * match id to the listener.
 */
package com.daltelin.latest.events.view

import android.view.View
import com.daltelin.latest.events.view.databinding.LatestEventGoalViewBinding

class GoalEventViewHolder(
    private val viewBinding: LatestEventGoalViewBinding,
    private val listener: LatestEventViewHolder.ItemClickListener)
    : LatestEventViewHolder(viewBinding.root), View.OnClickListener {

    /**
     * Set only by bind, so bind must run before any click reaches onClick.
     */
    private lateinit var event: GoalEventUIM

    init {
        viewBinding.root.setOnClickListener(this)
    }

    fun bind(uim: GoalEventUIM) {
        this.event = uim
        val context = itemView.context
        viewBinding.setPresenter(GoalEventViewData(context, uim))
        // Applies the presenter now instead of at the next frame, so a recycled row doesn't
        // briefly show the previous item.
        viewBinding.executePendingBindings()
    }

    override fun onClick(view: View?) {
        // Passes the match id, not the event id, so tapping a goal leads to its match.
        listener.onItemClick(event.matchId)
    }
}
