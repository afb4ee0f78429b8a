/*
 * Binds one team per row; the tap handler, set once, reads selectedTeamId when tapped, so recycled
 * rows report their current team.
 */
package com.daltelin.explore.content.view.list.adapter

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.explore.binding.PopularTeamBinding

internal class PopularTeamViewHolder(
    private val viewBinding: PopularTeamBinding,
    private val listener: TeamClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * A team whose own id is 0 never reaches the listener.
     */
    private var selectedTeamId: Int = 0

    init {
        viewBinding.root.setOnClickListener {
            // 0 means no team has been bound yet
            if (selectedTeamId != 0) {
                listener.onTeamSelected(selectedTeamId)
            }
        }
    }

    fun bind(team: PopularTeam) {
        selectedTeamId = team.id
        viewBinding.item = team
        // Applies the binding at once, before the row is drawn.
        viewBinding.executePendingBindings()
    }

    interface TeamClickListener {
        fun onTeamSelected(id: Int)
    }
}
