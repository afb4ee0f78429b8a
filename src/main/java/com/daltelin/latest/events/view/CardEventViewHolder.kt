/*
 * Row holder for card events: bind stores the event and hands the binding a CardEventDescription,
 * and a tap anywhere on the row reports the stored event's matchId to the listener.
 */
package com.daltelin.latest.events.view

import android.view.View
import com.daltelin.latest.events.view.databinding.LatestEventCardViewBinding

class CardEventViewHolder(
  private val viewBinding: LatestEventCardViewBinding,
  private val listener: LatestEventViewHolder.ItemClickListener
) : LatestEventViewHolder(viewBinding.root), View.OnClickListener {

  /**
   * Set only in bind, so a click before the first bind throws.
   */
  private lateinit var event: CardEventUIM

  init {
    viewBinding.root.setOnClickListener(this)
  }

  fun bind(event: CardEventUIM) {
    this.event = event
    viewBinding.setPresenter(CardEventDescription(itemView.context, event))
    // Applies the new presenter now rather than on the next frame, so a recycled row does not show
    // the previous event.
    viewBinding.executePendingBindings()
  }

  override fun onClick(v: View) {
    listener.onItemClick(this.event.matchId)
  }

}
