/*
 * ListAdapter that shows ExploreTeamUIM rows and diffs submitted lists with TeamDiffCallback. The
 * overrides delegate to createHolder, which inflates the row binding and gives every holder the
 * same click listener, and to bindHolder, which passes the item at a position to its holder.
 */
package com.daltelin.explore.teams.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltelin.explore.teams.view.databinding.ExploreTeamsViewHolderBinding

class TeamAdapter(
    private val listener: TeamViewHolder.TeamClickListener
) : ListAdapter<ExploreTeamUIM, RecyclerView.ViewHolder>(
    TeamDiffCallback()
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from createHolder. viewType is never read, so there
        // is one row type.
        bindHolder(holder as TeamViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    fun bindHolder(holder: TeamViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val binding =
            ExploreTeamsViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeamViewHolder(binding, listener)
    }
}
