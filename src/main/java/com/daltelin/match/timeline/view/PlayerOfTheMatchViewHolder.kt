package com.daltelin.match.timeline.view

import android.view.View
import com.daltelin.match.timeline.view.event.PlayerOfTheMatchEventBinding

/**
 * Holder for the player of the match card. A tap on the card reports the item.
 */
class PlayerOfTheMatchViewHolder(
    private val binding: PlayerOfTheMatchEventBinding,
    private val listener: TimelineViewHolder.OnEventClickListener
) : TimelineViewHolder(binding.root), View.OnClickListener {

    private lateinit var uim: TimelineItem

    init {
        binding.cardView.setOnClickListener(this)
    }

    fun bind(uim: PlayerOfTheMatchEventUIM) {
        this.uim = uim
        binding.setItem(PlayerOfTheMatchViewModel(uim))
        binding.executePendingBindings()
    }

    override fun onClick(view: View) {
        listener.onEventClicked(uim)
    }
}
