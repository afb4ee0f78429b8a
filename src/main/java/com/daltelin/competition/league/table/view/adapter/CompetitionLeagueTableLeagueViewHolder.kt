/*
 * Holder for one league table. It owns a nested LeagueTableAdapter, built once with the row click
 * listener and attached in init. Each bind sets the header view model and header data, flushes the
 * bindings, then submits the table's rows to the nested adapter.
 */
package com.daltelin.competition.league.table.view.adapter

import com.daltelin.competition.league.table.view.databinding.LeagueTableViewHolderBinding
import com.daltelin.league.table.LeagueTableAdapter
import com.daltelin.league.table.LeagueTableHeaderVisibility
import com.daltelin.league.table.LeagueTableRowViewHolder

class CompetitionLeagueTableLeagueViewHolder(

        private val binding: LeagueTableViewHolderBinding,
        listener: LeagueTableRowViewHolder.OnRowClickListener

) : CompetitionLeagueTableViewHolder(binding.root) {

    private var adapter: LeagueTableAdapter = LeagueTableAdapter(listener)

    //region Initialisation
    init {
        with(binding.recyclerView) {
            setHasFixedSize(false)
            // The qualifier is needed because inside with(recyclerView) a plain adapter would
            // refer to the RecyclerView's own property.
            adapter = this@CompetitionLeagueTableLeagueViewHolder.adapter
        }
    }
    //endregion

    fun bind(leagueTable: CompetitionLeagueTableUIM) {
        binding.viewModel = CompetitionLeagueTableHeaderUIM(leagueTable)
        binding.leagueTableHeader.setData(LeagueTableHeaderVisibility(leagueTable.header))
        binding.executePendingBindings()
        // submitList lets the nested adapter diff rows when the holder is reused for another
        // table.
        adapter.submitList(leagueTable.rows)
    }
}
