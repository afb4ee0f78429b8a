/*
 * Lists match days in a RecyclerView, diffing them with MatchDayDiffCallback and handing each
 * holder the same toggle listener.
 */
package com.daltelin.competition.matches.view.matchday

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.competition.matches.view.databinding.MatchdayViewHolderBinding

class MatchDayAdapter(private val listener: MatchDayViewHolder.MatchToggleListener) : ListAdapter<MatchDay, MatchDayViewHolder>(MatchDayDiffCallback()) {
    override fun onBindViewHolder(holder: MatchDayViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchDayViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = MatchdayViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MatchDayViewHolder(binding, listener)
    }
}
