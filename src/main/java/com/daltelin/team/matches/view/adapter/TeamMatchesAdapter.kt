/*
 * Shows a mixed list of date headers and match cards, and diffs each submitted list with
 * MatchDiffCallback. onCreateViewHolder turns each layout-id view type into its holder.
 * onBindViewHolder casts the item to the kind its holder expects. getItemViewType and these two
 * methods must therefore stay in step, or the casts fail.
 */
package com.daltelin.team.matches.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.team.matches.view.R
import com.daltelin.team.matches.view.binding.TeamMatchesHeaderBinding
import com.daltelin.team.matches.view.binding.TeamMatchesMatchBinding
import com.daltelin.team.matches.view.item.TeamMatchesHeaderUIM
import com.daltelin.team.matches.view.item.TeamMatchesItem
import com.daltelin.team.matches.view.item.TeamMatchesMatchUIM

/**
 * Every match holder created here gets this listener; header holders get none.
 */
class TeamMatchesAdapter(private val listener: MatchViewHolder.OnMatchClickListener) : ListAdapter<TeamMatchesItem, BaseViewHolder>(MatchDiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(getItem(position) as TeamMatchesHeaderUIM)
            is MatchViewHolder -> holder.bind(getItem(position) as TeamMatchesMatchUIM)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: BaseViewHolder
        view = when (viewType) {
            R.layout.team_matches_header_vh -> {
                val binding = TeamMatchesHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            R.layout.team_matches_match_vh -> {
                val binding = TeamMatchesMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MatchViewHolder(binding, listener)
            }
            else -> throw IllegalArgumentException("Couldn't create a view holder for viewType=$viewType")
        }
        return view
    }

    // The layout ids double as view types.
    override fun getItemViewType(position: Int): Int {
        // For example, a header at position 0 gives team_matches_header_vh, and onCreateViewHolder
        // answers that with a HeaderViewHolder.
        return when (getItem(position) as TeamMatchesItem) {
            is TeamMatchesHeaderUIM -> R.layout.team_matches_header_vh
            is TeamMatchesMatchUIM -> R.layout.team_matches_match_vh
        }
    }
}
