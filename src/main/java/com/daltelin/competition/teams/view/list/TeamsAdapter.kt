/*
 * Feeds team UI models into a RecyclerView, inflating one TeamViewHolder per row and binding the
 * item at each position. The lists it displays are diffed with TeamsDiffCallback, so only changed
 * rows are rebound. Every holder shares the single click listener given to the adapter, which
 * receives the clicked team's id.
 */
package com.daltelin.competition.teams.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.databinding.competitionteams.CompetitionTeamsVhBinding

class TeamsAdapter(
    private val listener: TeamViewHolder.OnTeamClickListener
) : ListAdapter<CompetitionTeamUIM, 
    TeamViewHolder>(TeamsDiffCallback()) {

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) =
        bindTeamViewHolder(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder =
        createTeamViewHolder(parent, viewType)

    /**
     * The second argument receives the view type from onCreateViewHolder.
     */
    fun createTeamViewHolder(parent: ViewGroup, position: Int): TeamViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to RecyclerView, as the framework requires.
        val binding = CompetitionTeamsVhBinding.inflate(layoutInflater, parent, false)
        return TeamViewHolder(binding, listener)
    }


    fun bindTeamViewHolder(holder: TeamViewHolder, position: Int) {
        // Reads from the list most recently submitted to the adapter.
        val team = getItem(position)
        holder.bind(team)
    }
    
}
