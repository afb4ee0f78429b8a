/*
 * Feeds competition row models into a RecyclerView, diffing each submitted list with
 * CompetitionDiffCallback. Every row shares the single click listener passed in.
 */
package com.daltelin.explore.competitions.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.explore.competitions.view.binding.CompetitionsItemBinding

internal class CompetitionsAdapter(private val listener: CompetitionViewHolder.CompetitionClickListener) :
    ListAdapter<ExploreCompetitionUIM, CompetitionViewHolder>(CompetitionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionViewHolder {
        // attachToParent is false because RecyclerView adds the view itself; passing parent still
        // sets the right layout params.
        val binding = CompetitionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompetitionViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: CompetitionViewHolder, position: Int) {
        // getItem reads the position from the list most recently submitted.
        holder.bind(getItem(position))
    }
}
