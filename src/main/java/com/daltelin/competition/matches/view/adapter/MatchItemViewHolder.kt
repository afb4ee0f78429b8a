/*
 * Draws one match row. bind stores the match, gives the data binding a MatchViewState built from
 * it, and passes the match's timing and coverage fields to the state view. The click listener is
 * set once, when the holder is created, and reads the stored match, so bind must run before any
 * click or the lateinit access throws.
 */
package com.daltelin.competition.matches.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.competition.matches.view.databinding.MatchViewHolderBinding
import com.daltelin.competition.matches.view.matchday.MatchUIM
import com.daltelin.competition.matches.view.matchday.MatchViewState

class MatchItemViewHolder(private val viewBinding: MatchViewHolderBinding, private val listener: MatchItemListener) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Replaced on every bind, so a recycled row reports the match it currently shows.
     */
    private lateinit var match: MatchUIM

    init {
        viewBinding.root.setOnClickListener { listener.onMatchClicked(match.matchId, match.isLimitedCoverage) }
    }

    fun bind(match: MatchUIM) {
        this.match = match
        val context = itemView.context

        viewBinding.setViewModel(MatchViewState(context, match))

        viewBinding.stateView.setState(
            match.start,
            match.firstHalfLengthInMinutes,
            match.extraTimeFirstHalfLengthInMinutes,
            match.currentStateCode,
            match.currentStateStart,
            match.hasExtraTimeHappened,
            match.isLimitedCoverage,
            match.hasPenaltiesScore
        )
    }

    interface MatchItemListener {
        fun onMatchClicked(matchId: Int, limitedCoverageMatch: Boolean)
    }
}
