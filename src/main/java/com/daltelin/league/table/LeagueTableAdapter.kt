/*
 * Shows league table rows in a RecyclerView and passes a single row-click listener to every view
 * holder it creates. Rows are submitted as a list and compared by LeagueTableDiffCallback, so only
 * changed rows are rebound.
 */
package com.daltelin.league.table

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.league.table.binding.LeagueTableRowVhBinding

class LeagueTableAdapter(private val listener: LeagueTableRowViewHolder.OnRowClickListener) :
        ListAdapter<LeagueTableRowUIM, LeagueTableRowViewHolder>(LeagueTableDiffCallback()) {

    override fun onBindViewHolder(holder: LeagueTableRowViewHolder, position: Int) = bindRow(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createRowViewHolder(parent, viewType)

    fun createRowViewHolder(parent: ViewGroup, viewType: Int): LeagueTableRowViewHolder {
        // Inflates without attaching to the parent, because RecyclerView attaches item views
        // itself.
        return LeagueTableRowVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { LeagueTableRowViewHolder(it, listener) }
    }

    fun bindRow(holder: LeagueTableRowViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
