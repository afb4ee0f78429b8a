/*
 * Binds one league table row through data binding and reports clicks with the team id of the row
 * it currently shows. The click listener is set once. It reads teamId, which bind updates, when
 * the click happens.
 */
package com.daltelin.league.table

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.league.table.binding.LeagueTableRowVhBinding

class LeagueTableRowViewHolder(
        private val viewBinding: LeagueTableRowVhBinding,
        private val listener: OnRowClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    interface OnRowClickListener {
        fun onRowClick(teamId: Int)
    }

    /**
     * Stays -1 until the first bind, so a click before binding reports -1.
     */
    private var teamId = -1

    init {
        viewBinding.rootLayout.setOnClickListener { listener.onRowClick(teamId) }
    }

    fun bind(uim: LeagueTableRowUIM) {
        teamId = uim.teamId
        val context = itemView.context
        viewBinding.setData(LeagueTableRowStyle(context, uim))
        // Applies the new data now, not on the next frame, so a recycled row does not briefly show
        // the previous team.
        viewBinding.executePendingBindings()
    }
}
