/*
 * Binds one match to a recycled list row and reports taps on it. The click listener is set once
 * per holder in init, while bind replaces the current match and its display model on every reuse.
 */
package com.daltelin.match.list.view.matchday.list.inner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daltelin.databinding3.MatchDayMatchBinding

/**
 * A view holder that displays a single match result entry in the overall list of results.
 */
class MatchViewHolder(private val viewBinding: MatchDayMatchBinding,
                      private val listener: OnMatchClickListener) :
        RecyclerView.ViewHolder(viewBinding.root), View.OnClickListener {

    init {
        viewBinding.root.setOnClickListener(this)
    }

    private lateinit var match: MatchDayMatchUIM

    fun bind(match: MatchDayMatchUIM) {
        this.match = match
        if (match.isLive) viewBinding.matchState.setState(
                match.start, match.firstHalfLengthInMinutes, match.extraTimeFirstHalfLengthInMinutes,
                match.currentStateCode, match.currentStateStart,
                match.isFinishedAfterExtraTime, match.isLimitedCoverage, match.hasPenaltiesScore
        )
        viewBinding.setItem(MatchListItem(itemView.context, match))
        // Applies the new bindings now instead of on the next frame, so a reused row does not
        // briefly show the previous match.
        viewBinding.executePendingBindings()
    }

    /**
     * Reads the match stored by bind, so a tap before the first bind would hit an uninitialized
     * lateinit property.
     */
    override fun onClick(view: View) {
        listener.onMatchClicked(match.isLimitedCoverage, match.id)
    }

    interface OnMatchClickListener {
        fun onMatchClicked(isLimitedCoverage: Boolean, matchId: Int)
    }

}
