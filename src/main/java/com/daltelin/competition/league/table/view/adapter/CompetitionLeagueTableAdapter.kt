/*
 * Shows a list of league tables followed by a glossary in one RecyclerView. Layout resource ids
 * act as view types. getItemViewType maps each sealed item subclass to a layout id,
 * onCreateViewHolder inflates the matching binding for that id, and onBindViewHolder casts the
 * holder back by item type. The row click listener is handed to every league holder.
 */
package com.daltelin.competition.league.table.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.competition.league.table.view.R
import com.daltelin.competition.league.table.view.databinding.LeagueTableGlossaryBinding
import com.daltelin.competition.league.table.view.databinding.LeagueTableViewHolderBinding
import com.daltelin.league.table.LeagueTableRowViewHolder

internal class CompetitionLeagueTableAdapter(
        private val listener: LeagueTableRowViewHolder.OnRowClickListener

) : ListAdapter<CompetitionLeagueTableItemUIM, CompetitionLeagueTableViewHolder>(CompetitionLeagueTableDiffCallback()) {

    //region Implemented Functions
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionLeagueTableViewHolder {
        // Any view type other than the two ids returned by getItemViewType throws
        // IllegalArgumentException.
        return when (viewType) {

            R.layout.competition_league_table_vh -> {
                val binding = LeagueTableViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CompetitionLeagueTableLeagueViewHolder(binding, listener)
            }

            R.layout.competition_league_table_glossary_vh -> {
                val binding = LeagueTableGlossaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CompetitionLeagueTableGlossaryViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown viewtype")
        }
    }

    /**
     * The casts depend on getItemViewType choosing the holder for this same position, so a league
     * item always gets a league holder. The when needs no else because the item type is sealed.
     */
    override fun onBindViewHolder(holder: CompetitionLeagueTableViewHolder, position: Int) {
        val item = getItem(position)
        return when (item) {
            is CompetitionLeagueTableUIM -> (holder as CompetitionLeagueTableLeagueViewHolder).bind(item)
            is CompetitionLeagueTableGlossaryUIM -> (holder as CompetitionLeagueTableGlossaryViewHolder).bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CompetitionLeagueTableUIM -> R.layout.competition_league_table_vh
            is CompetitionLeagueTableGlossaryUIM -> R.layout.competition_league_table_glossary_vh
        }
    }
    //endregion
}
