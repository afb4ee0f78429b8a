/*
 * Feeds MatchDayMatchUIM rows into a RecyclerView. Each new row inflates a MatchDayMatchBinding
 * and is wrapped in a MatchViewHolder that shares the one click listener. Binding hands the
 * current item to bind, and MatchDayMatchDiffCallback decides which rows change.
 */
package com.daltelin.match.list.view.matchday.list.inner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.databinding3.MatchDayMatchBinding

internal class MatchDayAdapter(
    private val listener: MatchViewHolder.OnMatchClickListener
) : ListAdapter<MatchDayMatchUIM, MatchViewHolder>(MatchDayMatchDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = MatchDayMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MatchViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        val match = getItem(position)
        holder.bind(match)
    }
}
