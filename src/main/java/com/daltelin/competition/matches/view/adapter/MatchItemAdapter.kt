/*
 * Shows MatchUIM rows in a RecyclerView. ListAdapter compares each submitted list with the
 * previous one through MatchItemDiffCallback, and every holder it creates shares the single click
 * listener passed in.
 */
package com.daltelin.competition.matches.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.competition.matches.view.databinding.MatchViewHolderBinding
import com.daltelin.competition.matches.view.matchday.MatchUIM

class MatchItemAdapter(
    private val listener: MatchItemViewHolder.MatchItemListener
) : ListAdapter<MatchUIM, MatchItemViewHolder>(MatchItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchItemViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = MatchViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MatchItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: MatchItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
