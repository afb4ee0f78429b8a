/*
 * Binds the live filter row, setting the toggle from the model and reporting the user's toggles to
 * the listener as checked or unchecked events.
 */
package com.daltelin.match.list.view.matchday.list.outer

import com.daltelin.databinding3.MatchDayLiveFilterBinding

internal class LiveFilterViewHolder(
    private val binding: MatchDayLiveFilterBinding,
    private val listener: Listener
) : BaseViewHolder(binding.root) {

    fun bind(liveFilter: MatchDayLiveFilterUIM) {
        binding.toggle.apply {
            // Removed first so that setting isChecked during a rebind does not fire a callback as
            // if the user had toggled.
            setOnCheckedChangeListener(null)
            isChecked = liveFilter.isChecked
            setOnCheckedChangeListener { _, isChecked -> if (isChecked) listener.onLiveFilterChecked() else listener.onLiveFilterUnchecked() }
        }

        binding.item = LiveFilterViewState(itemView.context, liveFilter)
        binding.executePendingBindings()
    }

    interface Listener {

        fun onLiveFilterChecked()

        fun onLiveFilterUnchecked()
    }
}
