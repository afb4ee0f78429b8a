/*
 * Shows team rows in a RecyclerView, letting ListAdapter diff each submitted list with
 * PopularTeamDiffCallback and handing clicks to one shared listener.
 */
package com.daltelin.explore.content.view.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.explore.binding.PopularTeamBinding

internal class PopularTeamAdapter(private val listenerTeam: PopularTeamViewHolder.TeamClickListener) :
    ListAdapter<PopularTeam, PopularTeamViewHolder>(
        PopularTeamDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularTeamViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent still
        // supplies layout params.
        return PopularTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { PopularTeamViewHolder(it, listenerTeam) }
    }

    override fun onBindViewHolder(holder: PopularTeamViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
