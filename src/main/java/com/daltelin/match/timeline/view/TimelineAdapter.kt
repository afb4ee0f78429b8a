/*
 * Turns a list of timeline items into RecyclerView rows, with separate home and away row variants
 * for each kind of team event. getItemViewType maps an item's runtime type, and for team events
 * its isHomeTeamEvent flag, to an AppResources.Layout value. onCreateViewHolder turns that value
 * into a binding and a holder, and onBindViewHolder casts the holder and the item back using the
 * same value. The three when blocks must list the same values, because the view type is the only
 * link between them. List updates arrive through ListAdapter, which diffs them with
 * TimelineDiffCallback.
 */
package com.daltelin.match.timeline.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.match.timeline.view.event.CardEventVhAwayBinding
import com.daltelin.match.timeline.view.event.CardEventVhHomeBinding
import com.daltelin.match.timeline.view.event.GoalEventVhAwayBinding
import com.daltelin.match.timeline.view.event.GoalEventHomeBinding
import com.daltelin.match.timeline.view.event.PenaltyEventAwayBinding
import com.daltelin.match.timeline.view.event.PenaltyEventHomeBinding
import com.daltelin.match.timeline.view.event.PlayerOfTheMatchEventBinding
import com.daltelin.match.timeline.view.event.StateEventVhBinding
import com.daltelin.match.timeline.view.event.SubstitutionAwayBinding
import com.daltelin.match.timeline.view.event.SubstitutionHomeBinding

/**
 * The adapter never calls the fragment itself; it only hands it to each view holder it creates, as
 * that holder's listener.
 */
class TimelineAdapter(private val listener: MatchTimelineFragment)
    : ListAdapter<TimelineItem, TimelineViewHolder>(TimelineDiffCallback()) {

    /**
     * Each case inflates its binding with attachToParent false, because RecyclerView attaches the
     * row itself. The home and away variants differ only in their binding class and share one
     * holder class, so GoalEventViewHolder, for instance, accepts both GoalEventHomeBinding and
     * GoalEventVhAwayBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // Any value that getItemViewType does not produce reaches the else branch and throws
        // IllegalArgumentException.
        return when (viewType) {
            AppResources.Layout.goal_event_vh_home -> {
                val binding = GoalEventHomeBinding.inflate(inflater, parent, false)
                GoalEventViewHolder(binding, listener)
            }
            AppResources.Layout.goal_event_vh_away -> {
                val binding = GoalEventVhAwayBinding.inflate(inflater, parent, false)
                GoalEventViewHolder(binding, listener)
            }
            AppResources.Layout.card_event_vh_home -> {
                val binding = CardEventVhHomeBinding.inflate(inflater, parent, false)
                CardViewHolder(binding, listener)
            }
            AppResources.Layout.card_event_vh_away -> {
                val binding = CardEventVhAwayBinding.inflate(inflater, parent, false)
                CardViewHolder(binding, listener)
            }
            AppResources.Layout.penalty_event_vh_home -> {
                val binding = PenaltyEventHomeBinding.inflate(inflater, parent, false)
                PenaltyViewHolder(binding, listener)
            }
            AppResources.Layout.penalty_event_vh_away -> {
                val binding = PenaltyEventAwayBinding.inflate(inflater, parent, false)
                PenaltyViewHolder(binding, listener)
            }
            AppResources.Layout.substitution_event_vh_home -> {
                val binding = SubstitutionHomeBinding.inflate(inflater, parent, false)
                SubstitutionViewHolder(binding, listener)
            }
            AppResources.Layout.substitution_event_vh_away -> {
                val binding = SubstitutionAwayBinding.inflate(inflater, parent, false)
                SubstitutionViewHolder(binding, listener)
            }
            // State and player-of-the-match rows have a single variant, with no home/away split.
            AppResources.Layout.state_event_vh -> {
                val binding = StateEventVhBinding.inflate(inflater, parent, false)
                StateViewHolder(binding, listener)
            }
            AppResources.Layout.player_of_the_match_event_vh -> {
                val binding = PlayerOfTheMatchEventBinding.inflate(inflater, parent, false)
                PlayerOfTheMatchViewHolder(binding, listener)
            }
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    /**
     * holder.itemViewType is the value getItemViewType returned for the holder's item type, so the
     * casts below hold only while the two mappings agree; if they diverge, the casts throw
     * ClassCastException. This when is a statement with no else branch, so an unlisted view type
     * silently binds nothing.
     */
    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        when (holder.itemViewType) {
            AppResources.Layout.state_event_vh -> {
                (holder as StateViewHolder).bind(getItem(position) as StateEventUIM)
            }
            // Home and away share one branch because the bind call is the same for both; only the
            // inflated layout differs.
            AppResources.Layout.goal_event_vh_away, AppResources.Layout.goal_event_vh_home -> {
                (holder as GoalEventViewHolder).bind(getItem(position) as GoalEventUIM)
            }
            AppResources.Layout.card_event_vh_away, AppResources.Layout.card_event_vh_home -> {
                (holder as CardViewHolder).bind(getItem(position) as CardEventUIM)
            }
            AppResources.Layout.penalty_event_vh_away, AppResources.Layout.penalty_event_vh_home -> {
                (holder as PenaltyViewHolder).bind(getItem(position) as PenaltyEventUIM)
            }
            AppResources.Layout.substitution_event_vh_away, AppResources.Layout.substitution_event_vh_home -> {
                (holder as SubstitutionViewHolder).bind(getItem(position) as SubstitutionEventUIM)
            }
            AppResources.Layout.player_of_the_match_event_vh -> {
                (holder as PlayerOfTheMatchViewHolder).bind(getItem(position) as PlayerOfTheMatchEventUIM)
            }
        }
    }

    /**
     * This when is used as an expression with no else branch, so it compiles only if the six type
     * checks cover every TimelineItem subtype. A new item type therefore forces a new branch here,
     * and the other two methods then need matching cases. Example: a CardEventUIM with
     * isHomeTeamEvent false gives card_event_vh_away, which creates a CardViewHolder from
     * CardEventVhAwayBinding.
     */
    override fun getItemViewType(position: Int): Int {

        return when (val item = getItem(position)) {
            is GoalEventUIM -> if (item.isHomeTeamEvent) {
                AppResources.Layout.goal_event_vh_home
            } else {
                AppResources.Layout.goal_event_vh_away
            }
            is CardEventUIM -> if (item.isHomeTeamEvent) {
                AppResources.Layout.card_event_vh_home
            } else {
                AppResources.Layout.card_event_vh_away
            }
            is PenaltyEventUIM -> if (item.isHomeTeamEvent) {
                AppResources.Layout.penalty_event_vh_home
            } else {
                AppResources.Layout.penalty_event_vh_away
            }
            is SubstitutionEventUIM -> if (item.isHomeTeamEvent) {
                AppResources.Layout.substitution_event_vh_home
            } else {
                AppResources.Layout.substitution_event_vh_away
            }
            is StateEventUIM -> {
                AppResources.Layout.state_event_vh
            }
            is PlayerOfTheMatchEventUIM -> {
                AppResources.Layout.player_of_the_match_event_vh
            }
        }

    }

}
