/*
 * A single team row that forwards taps to a TeamClickListener. The click handlers are set once in
 * init and read the team field. bind replaces that field on each recycle, so a tap reports the
 * item currently bound. bind also builds a TeamRowData for the data-bound layout and flushes the
 * bindings at once.
 */
package com.daltelin.explore.teams.view.list

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.explore.teams.view.databinding.ExploreTeamsViewHolderBinding

class TeamViewHolder(
    private val viewBinding: ExploreTeamsViewHolderBinding,
    private val listener: TeamClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Set by bind. A click before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var team: ExploreTeamUIM

    init {
        viewBinding.root.setOnClickListener {
            listener.onTeamClicked(team.id)
        }

        // The arrow reports the team id, not organizationId.
        viewBinding.arrowView.setOnClickListener {
            listener.onOrganizationClicked(team.id)
        }

        // The star toggles by the bound state: a followed team reports an unfollow, otherwise a
        // follow. Both calls carry the organization fields.
        viewBinding.iconView.setOnClickListener {
            if (team.isFollowed) {
                listener.onTeamUnfollowed(
                    team.id,
                    team.name,
                    team.hasOrganization,
                    team.organizationId,
                    team.organizationName
                )
            } else {
                listener.onTeamFollowed(
                    team.id,
                    team.name,
                    team.hasOrganization,
                    team.organizationId,
                    team.organizationName
                )
            }
        }
    }

    fun bind(uim: ExploreTeamUIM) {
        team = uim

        val context = itemView.context
        val data = TeamRowData(context, uim)

        viewBinding.item = data

        // Applies the new item now rather than on the next frame, so a recycled row does not show
        // the previous team's values.
        viewBinding.executePendingBindings()
    }

    interface TeamClickListener {
        fun onTeamClicked(id: Int)
        fun onTeamFollowed(
            id: Int,
            name: String,
            hasOrganization: Boolean,
            organizationId: Int,
            organizationName: String
        )

        fun onTeamUnfollowed(
            id: Int,
            name: String,
            hasOrganization: Boolean,
            organizationId: Int,
            organizationName: String
        )

        fun onOrganizationClicked(id: Int)
    }
}
