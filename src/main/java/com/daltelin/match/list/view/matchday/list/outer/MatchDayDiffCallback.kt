/*
 * Tells the outer list's ListAdapter which rows are the same item, whether their contents changed,
 * and, for competition rows, which parts changed. DiffUtil calls areContentsTheSame only for pairs
 * that areItemsTheSame accepted, and getChangePayload only when contents differ. That is why
 * casting newItem to oldItem's class holds.
 */
package com.daltelin.match.list.view.matchday.list.outer

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil

class MatchDayDiffCallback : DiffUtil.ItemCallback<BaseUIM>() {


    override fun areItemsTheSame(oldItem: BaseUIM, newItem: BaseUIM): Boolean {
        // Items of different classes are never the same. Competition rows match by competition id,
        // and every other type is treated as a single row, so two items of the same class always
        // match.
        return if (oldItem::class != newItem::class) {
            false
        } else {
            return when (oldItem) {
                is MatchDayMatchesByCompetitionUIM -> oldItem.competition.id ==
                        (newItem as MatchDayMatchesByCompetitionUIM).competition.id
                is MatchDayFollowsCtaUIM -> true
                is MatchDayEmptyFollowsUIM -> true
                is MatchDayLiveFilterUIM -> true
                is FollowedMatchesHeaderUIM -> true
                is OtherMatchesHeaderUIM -> true
            }
        }
    }

    /**
     * Call-to-action and empty-follows items never report changed content; other types compare
     * with their own equals.
     */
    override fun areContentsTheSame(oldItem: BaseUIM, newItem: BaseUIM) = when (oldItem) {
        is MatchDayMatchesByCompetitionUIM -> oldItem == (newItem as MatchDayMatchesByCompetitionUIM)
        is MatchDayFollowsCtaUIM -> true
        is MatchDayEmptyFollowsUIM -> true
        is MatchDayLiveFilterUIM -> oldItem == (newItem as MatchDayLiveFilterUIM)
        is FollowedMatchesHeaderUIM -> oldItem == (newItem as FollowedMatchesHeaderUIM)
        is OtherMatchesHeaderUIM -> oldItem == (newItem as OtherMatchesHeaderUIM)
    }

    /**
     * Builds a Bundle with one key for each changed part: EXPANDED_STATE, HEADER or MATCHES. For
     * example, expanding a competition and changing nothing else gives a Bundle with
     * EXPANDED_STATE alone, so the holder only toggles the nested list. When no part is flagged,
     * super's null result makes the adapter do a full rebind.
     */
    override fun getChangePayload(oldItem: BaseUIM, newItem: BaseUIM): Any? {
        return when (oldItem) {
            is MatchDayMatchesByCompetitionUIM -> {
                val payloadBundle = Bundle()
                if ((oldItem).isCompetitionExpanded != (newItem as MatchDayMatchesByCompetitionUIM).isCompetitionExpanded) {
                    payloadBundle.putString(
                            MatchDayCompetitionViewHolder.ChangePayload.EXPANDED_STATE.name,
                            MatchDayCompetitionViewHolder.ChangePayload.EXPANDED_STATE.name)
                }
                if ((oldItem).competition != newItem.competition) {
                    payloadBundle.putString(
                            MatchDayCompetitionViewHolder.ChangePayload.HEADER.name,
                            MatchDayCompetitionViewHolder.ChangePayload.HEADER.name)
                }
                if ((oldItem).matches != newItem.matches) {
                    payloadBundle.putString(
                            MatchDayCompetitionViewHolder.ChangePayload.MATCHES.name,
                            MatchDayCompetitionViewHolder.ChangePayload.MATCHES.name)
                }
                if (payloadBundle.isEmpty) super.getChangePayload(oldItem, newItem) else payloadBundle
            }
            is MatchDayFollowsCtaUIM -> super.getChangePayload(oldItem, newItem)
            is MatchDayEmptyFollowsUIM -> super.getChangePayload(oldItem, newItem)
            is MatchDayLiveFilterUIM -> super.getChangePayload(oldItem, newItem)
            is FollowedMatchesHeaderUIM -> super.getChangePayload(oldItem, newItem)
            is OtherMatchesHeaderUIM -> super.getChangePayload(oldItem, newItem)
        }
    }
}
