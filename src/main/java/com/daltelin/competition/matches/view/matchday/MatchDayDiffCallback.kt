package com.daltelin.competition.matches.view.matchday

import androidx.recyclerview.widget.DiffUtil

/**
 * We only compare startOfTheDay and the List of matchUIMs, rather than the matchday itself.
 */
class MatchDayDiffCallback : DiffUtil.ItemCallback<MatchDay>() {
    /**
     * A day keeps its row identity while its matches change.
     */
    override fun areItemsTheSame(oldItem: MatchDay, newItem: MatchDay) = oldItem.startOfTheDayInMillis == newItem.startOfTheDayInMillis

    /**
     * Relies on MatchUIM data-class equality across every field.
     */
    override fun areContentsTheSame(oldItem: MatchDay, newItem: MatchDay) = oldItem.matches == newItem.matches
}
