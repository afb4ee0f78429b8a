/*
 * Shows the scorer list in a RecyclerView. ListAdapter diffs each submitted list with
 * ScorerDiffCallback, creates one holder type from the generated binding, and hands every holder
 * the same click listener.
 */
package com.daltelin.competition.stats.view.scorers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.competition.stats.view.bindings.CompetitionScorerVhBinding
import com.daltelin.competition.stats.view.scorers.ScorerViewHolder.ScorerClickListener

class ScorerAdapter(private val listener: ScorerClickListener) :
    ListAdapter<CompetitionScorerUim, ScorerViewHolder>(ScorerDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ScorerViewHolder =
        inflateHolder(parent, viewType)

    override fun onBindViewHolder(
        holder: ScorerViewHolder,
        position: Int
    ) =
        bindScorer(holder, position)

    /**
     * viewType is ignored because there is only one row layout. attachToParent is false because
     * RecyclerView attaches the row itself.
     */
    private fun inflateHolder(
        parent: ViewGroup,
        viewType: Int
    ): ScorerViewHolder =
        ScorerViewHolder(
            CompetitionScorerVhBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )

    /**
     * getItem reads the list most recently submitted to the ListAdapter.
     */
    private fun bindScorer(
        holder: ScorerViewHolder,
        position: Int
    ) =
        holder.bind(getItem(position))

}
