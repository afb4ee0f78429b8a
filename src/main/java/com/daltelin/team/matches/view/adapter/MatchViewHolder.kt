/*
 * Binds one match card and reports taps to a listener. The click handler is set once, in init, and
 * reads the match stored by the latest bind, so a recycled holder reports the match it now shows.
 * bind must run before the card is tapped, or the lateinit read throws.
 */
package com.daltelin.team.matches.view.adapter

import com.daltelin.team.matches.view.binding.TeamMatchesMatchBinding
import com.daltelin.team.matches.view.item.TeamMatchesMatchUIM
import com.daltelin.team.matches.view.item.TeamMatchesMatchViewModel

class MatchViewHolder(private val binding: TeamMatchesMatchBinding, private val listener: OnMatchClickListener) : BaseViewHolder(binding.root) {

    private lateinit var match: TeamMatchesMatchUIM

    init {
        binding.cardContainer.setOnClickListener {
            listener.onMatchClick(match.id, match.isLimitedCoverage)
        }
    }

    fun bind(match: TeamMatchesMatchUIM) {
        this.match = match
        binding.item = TeamMatchesMatchViewModel(itemView.context, match)
        binding.executePendingBindings()
    }

    interface OnMatchClickListener {
        fun onMatchClick(matchId: Int, isLimitedCoverage: Boolean)
    }
}
