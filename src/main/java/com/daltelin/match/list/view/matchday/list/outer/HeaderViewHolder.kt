/*
 * Binds a header row and forwards taps on the row or on its icon to the listener as expand or
 * collapse requests.
 */
package com.daltelin.match.list.view.matchday.list.outer

import com.daltelin.databinding3.MatchDayHeaderBinding

internal class HeaderViewHolder(
    private val binding: MatchDayHeaderBinding,
    private val listener: Listener
) : BaseViewHolder(binding.root) {

    private var isExpanded = true

    init {
        // Checks isExpanded at tap time, and it only changes in bind, so repeated taps before the
        // next bind send the same request again.
        val action: () -> Unit = { if (isExpanded) listener.onCollapse() else listener.onExpand() }
        binding.root.setOnClickListener(RootClickListener(action))
        binding.icon.setOnClickListener(ToggleClickListener(action))
    }

    fun bind(header: HeaderUIM) {
        isExpanded = header.isExpanded
        binding.item = HeaderViewState(binding.root.context, header)
        binding.executePendingBindings()
    }

    interface Listener {

        fun onExpand()

        fun onCollapse()
    }
}
