/*
 * Shows one match day as a data-bound header plus a nested list of its matches, whose clicks are
 * relayed to the outer toggle listener.
 */
package com.daltelin.competition.matches.view.matchday

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.competition.matches.view.adapter.MatchItemAdapter
import com.daltelin.competition.matches.view.adapter.MatchItemViewHolder
import com.daltelin.competition.matches.view.databinding.MatchdayViewHolderBinding
import com.daltelin.utils.common.android.DividerItemDecoration

class MatchDayViewHolder(private val binding: MatchdayViewHolderBinding, private val listener: MatchToggleListener)
    : RecyclerView.ViewHolder(binding.root), MatchItemViewHolder.MatchItemListener {

    /**
     * One inner adapter per holder; it reports match clicks back to this holder.
     */
    private val adapter: MatchItemAdapter = MatchItemAdapter(this)

    /**
     * The decoration and adapter are set once per holder; bind only swaps the list, so recycled
     * holders reuse them.
     */
    init {
        binding.recyclerView.run {
            addItemDecoration(DividerItemDecoration(itemView.context, 1, false))
            // this@MatchDayViewHolder is needed because inside run the bare name adapter refers to
            // the RecyclerView's own property.
            adapter = this@MatchDayViewHolder.adapter
        }
    }

    fun bind(matchDay: MatchDay) {
        binding.run {
            setViewModel(MatchDayHeader(matchDay))
            // Applies the header binding immediately so a recycled holder does not show the
            // previous day's date.
            executePendingBindings()
        }
        adapter.submitList(matchDay.matches)
    }

    /**
     * Passes the match id and coverage flag through unchanged.
     */
    override fun onMatchClicked(matchId: Int, limitedCoverageMatch: Boolean) {
        listener.onMatchToggled(matchId, limitedCoverageMatch)
    }

    interface MatchToggleListener {
        fun onMatchToggled(matchId: Int, isLimitedCoverage: Boolean)
    }
}
