/*
 * Row holder for state events: bind stores the event and hands the binding a MatchTeamsHeader, and
 * a tap anywhere on the row reports the stored event's matchId to the listener.
 */
package com.daltelin.latest.events.view

import android.view.View
import com.daltelin.latest.events.view.databinding.LatestEventStateViewBinding

class GenericEventViewHolder(
  private val viewBinding: LatestEventStateViewBinding,
  private val listener: LatestEventViewHolder.ItemClickListener
) : LatestEventViewHolder(viewBinding.root), View.OnClickListener {

  /**
   * Set only in bind, so a click before the first bind throws.
   */
  private lateinit var event: StateEventUIM

  init {
    viewBinding.root.setOnClickListener(this)
  }

  fun bind(event: StateEventUIM) {
    this.event = event
    viewBinding.setPresenter(MatchTeamsHeader(itemView.context, event))
    // Applies the new presenter now rather than on the next frame, so a recycled row does not show
    // the previous event.
    viewBinding.executePendingBindings()
  }

  override fun onClick(v: View) {
    listener.onItemClick(this.event.matchId)
  }

}
