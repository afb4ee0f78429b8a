/*
 * Lets ListAdapter match rows across two lists by matchId alone, and redraw a matched row only
 * when equals reports that its MatchUIM has changed.
 */
package com.daltelin.competition.matches.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.daltelin.competition.matches.view.matchday.MatchUIM

class MatchItemDiffCallback : DiffUtil.ItemCallback<MatchUIM>() {
    override fun areItemsTheSame(oldItem: MatchUIM, newItem: MatchUIM): Boolean = oldItem.matchId == newItem.matchId
    override fun areContentsTheSame(oldItem: MatchUIM, newItem: MatchUIM): Boolean = oldItem == newItem
}
