/*
 * Shows one competition row of the outer list: a header above a nested, collapsible RecyclerView
 * of its matches. bind applies either the whole item or, when MatchDayDiffCallback delivered
 * Bundle payloads, only the changed parts. The competition id, league-table flag, followed flag
 * and expanded state are cached from the last bind for the click handler and popup menu. Clicks
 * never change this state locally; they go to the fragment through CompetitionListener, and the
 * new state arrives with the next bind.
 */
package com.daltelin.match.list.view.matchday.list.outer

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.daltelin.databinding3.MatchDayCompetitionBinding
import com.daltelin.match.list.view.matchday.MatchDayFragment
import com.daltelin.match.list.view.matchday.list.inner.MatchDayAdapter as InnerMatchDayAdapter
import com.daltelin.match.list.view.matchday.list.inner.MatchViewHolder
import com.daltelin.matchlist.R
import com.daltelin.utils.common.android.DividerItemDecoration

class MatchDayCompetitionViewHolder(private val viewBinding: MatchDayCompetitionBinding, fragment: MatchDayFragment) :
        BaseViewHolder(viewBinding.root), PopupMenu.OnMenuItemClickListener {

    private var competitionId: Int = 0
    private var expanded: Boolean = false
    private var showLeagueTable: Boolean = false
    private var followed: Boolean = false

    /**
     * These assignments compile only because MatchDayFragment implements both listener interfaces,
     * so one fragment receives both match clicks and competition actions.
     */
    private val innerListener: MatchViewHolder.OnMatchClickListener = fragment
    private val listener: CompetitionListener = fragment

    private var adapter: InnerMatchDayAdapter

    init {
        viewBinding.setListener(CompetitionClickHandler())

        adapter = InnerMatchDayAdapter(innerListener)

        viewBinding.recyclerView.apply {
            setHasFixedSize(false)
            adapter = this@MatchDayCompetitionViewHolder.adapter
            addItemDecoration(DividerItemDecoration(itemView.context))
        }
    }

    fun bind(uim: MatchDayMatchesByCompetitionUIM, payloads: List<Any> = ArrayList()) {
        // An empty payload list means a full bind; the adapter's non-payload path reaches this
        // case through the default argument.
        when (payloads.isEmpty()) {
            true -> {
                bindCompetition(uim.competition)
                adapter.submitList(uim.matches)
                expanded = uim.isCompetitionExpanded
                viewBinding.recyclerView.visibility = if (expanded) View.VISIBLE else View.GONE
            }
            false -> {
                // Every payload is read. Their keys are ChangePayload names.
                val keysFromPayloads: Set<String> = payloads.flatMap { (it as Bundle).keySet() }.toSet()
                // Keys are collected into a set across all Bundles, so repeated changes of one
                // kind apply once. For example, HEADER from one diff plus HEADER and MATCHES from
                // another give one header bind and one submitList.
                for (key in keysFromPayloads) {
                    if (key == ChangePayload.HEADER.name) {
                        bindCompetition(uim.competition)
                    }
                    if (key == ChangePayload.MATCHES.name) {
                        adapter.submitList(uim.matches)
                    }
                    if (key == ChangePayload.EXPANDED_STATE.name) {
                        expanded = uim.isCompetitionExpanded
                        viewBinding.recyclerView.visibility = if (expanded) View.VISIBLE else View.GONE
                    }

                }
            }
        }
        // Runs the pending data-binding updates now instead of on the next frame, so the row is
        // laid out with its new content.
        viewBinding.executePendingBindings()
    }

    private fun bindCompetition(competition: MatchDayCompetitionUIM) {
        competitionId = competition.id
        showLeagueTable = competition.hasLeagueTable
        followed = competition.isFollowed

        viewBinding.item = MatchDayCompetitionViewState(competition)
    }

    /**
     * Returns true when one of the three menu items was handled and false otherwise. The follow
     * item calls unfollow or follow depending on the followed flag cached at the last bind.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.show_competition -> {
                listener.showCompetition(competitionId)
                true
            }
            item.itemId == R.id.show_league_table -> {
                listener.showLeagueTable(competitionId)
                true
            }
            item.itemId == R.id.follow_toggle -> {
                when (followed) {
                    true -> listener.unfollowCompetition(competitionId)
                    false -> listener.followCompetition(competitionId)
                }
                true
            }
            else -> false
        }
    }

    inner class CompetitionClickHandler {

        fun onToggleClick(view: View) {
            // Reads the expanded flag cached at the last bind and asks the listener for the
            // opposite state. The nested list changes only when a new item with the updated state
            // is bound.
            when (expanded) {
                true -> listener.collapseCompetition(competitionId)
                false -> listener.expandCompetition(competitionId)
            }
        }

        fun onOverflowClick(view: View) {
            // A new popup is built on each click, anchored to the expand icon. The league-table
            // entry is hidden when the competition has no table, and the follow entry's title
            // matches the current followed flag.
            val popup = PopupMenu(itemView.context, viewBinding.expandIcon)
            popup.setOnMenuItemClickListener(this@MatchDayCompetitionViewHolder)
            popup.menuInflater.inflate(R.menu.match_day_competition_overflow, popup.menu)
            popup.menu.findItem(R.id.show_league_table).isVisible = showLeagueTable
            popup.menu.findItem(R.id.follow_toggle).setTitle(
                    if (followed) R.string.following_menu_action_unfollow
                    else R.string.following_menu_action_follow)
            popup.show()
        }
    }

    /**
     * Both this holder and MatchDayDiffCallback use each constant's name as the Bundle key.
     */
    enum class ChangePayload(key: String) {
        HEADER("header"),
        MATCHES("matches"),
        EXPANDED_STATE("expandedState")
    }

    interface CompetitionListener {
        fun showCompetition(competitionId: Int)
        fun showLeagueTable(competitionId: Int)
        fun expandCompetition(competitionId: Int)
        fun collapseCompetition(competitionId: Int)
        fun followCompetition(competitionId: Int)
        fun unfollowCompetition(competitionId: Int)
    }
}
