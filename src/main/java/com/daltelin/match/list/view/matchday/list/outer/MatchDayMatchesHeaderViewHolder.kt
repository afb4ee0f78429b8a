/*
 * Header row for the followed-matches section. A click on the whole row or on its icon asks the
 * listener to collapse or expand, based on the expanded flag of the last bound header.
 */
package com.daltelin.match.list.view.matchday.list.outer

import com.daltelin.databinding3.MatchDayHeaderBinding

class MatchDayMatchesHeaderViewHolder(private val viewBinding: MatchDayHeaderBinding, private val listener: MatchesHeaderListener) : BaseViewHolder(viewBinding.root) {

    /**
     * Starts as true, so a click before the first bind asks to collapse.
     */
    private var expanded: Boolean = true

    init {
        val toggle = { when (expanded) {
            true -> listener.onCollapse2()
            false -> listener.onExpand2()
        } }
        viewBinding.root.setOnClickListener { toggle() }
        viewBinding.icon.setOnClickListener { toggle() }
    }

    fun bind(header: HeaderUIM) {
        expanded = header.isExpanded
        viewBinding.item = HeaderViewState(viewBinding.root.context, header)
        viewBinding.executePendingBindings()
    }

    interface MatchesHeaderListener {
        fun onExpand2()
        fun onCollapse2()
    }
}
