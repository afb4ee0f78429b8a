/*
 * Holds one result row. bind stores the team and sets a new view model on the binding. The click
 * listener is set once and reports the id of the team stored at click time.
 */
package com.daltelin.team.search.view

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.team.search.view.binding.TeamSearchResultBinding

internal class TeamSearchResultViewHolder(private val viewBinding: TeamSearchResultBinding,
                                          private val clickListener: OnTeamClickListener)
    : RecyclerView.ViewHolder(viewBinding.root) {

    lateinit var team: TeamSearchResultUIM

    init {
        // team is read when the click happens, so a click before the first bind throws
        // UninitializedPropertyAccessException.
        viewBinding.resultLayout.setOnClickListener { clickListener.onTeamClick(team.id) }
    }

    fun bind(uim: TeamSearchResultUIM) {
        team = uim
        viewBinding.viewModel = TeamSearchResultViewModel(uim)
        // Applies the new view model right away rather than on the next frame, so a recycled row
        // never shows the old team.
        viewBinding.executePendingBindings()
    }

    interface OnTeamClickListener {
        fun onTeamClick(teamId: Int)
    }
}
