/*
 * Shows team search results in a RecyclerView. Lists submitted to it are diffed with
 * TeamSearchResultDiffCallback. Each new holder gets its own inflated binding and the shared click
 * listener, and binding passes the item at that position to the holder.
 */
package com.daltelin.team.search.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.team.search.view.binding.TeamSearchResultBinding

internal class TeamSearchResultsAdapter(private val listener: TeamSearchResultViewHolder.OnTeamClickListener)
    : ListAdapter<TeamSearchResultUIM, TeamSearchResultViewHolder>(TeamSearchResultDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamSearchResultViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val viewBinding = TeamSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TeamSearchResultViewHolder(viewBinding, listener)
    }

    override fun onBindViewHolder(holder: TeamSearchResultViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
