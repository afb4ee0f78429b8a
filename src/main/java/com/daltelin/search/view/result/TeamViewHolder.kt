/*
 * Shows one team search result and forwards taps to the listener. A row tap opens the team, and a
 * tap on the follow icon's touch target reports follow or unfollow, based on the state of the team
 * bound when the tap lands. Handlers are attached once in init and read the lateinit team, so bind
 * must come first. Each bind builds a new TeamViewModel and applies it at once.
 */
package com.daltelin.search.view.result

import android.content.Context
import com.daltelin.search.view.databinding.SearchResultTeamVhBinding

class TeamViewHolder(
    private val viewBinding: SearchResultTeamVhBinding,
    private val listener: TeamListener
) : SearchResultViewHolder(viewBinding.root) {

    /**
     * Assigned only by bind. A click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var team: SearchResultTeamUIM

    init {
        viewBinding.root.setOnClickListener {
            listener.onTeamClicked(team.teamId, team.getSearchId())
        }

        // Unlike the other holders, the toggle here is a dedicated touch target around the follow
        // icon. Only the follow call includes the search id.
        viewBinding.followIconTouchTarget.setOnClickListener {
            if (team.isFollowed()) {
                listener.onTeamUnfollowClicked(
                    team.teamId,
                    team.hasOrganization,
                    team.organizationId,
                    team.organizationName
                )
            } else {
                listener.onTeamFollowClicked(
                    team.teamId,
                    team.getSearchId(),
                    team.hasOrganization,
                    team.organizationId,
                    team.organizationName
                )
            }
        }
    }

    fun bind(uim: SearchResultTeamUIM) {
        this.team = uim

        val context: Context = itemView.context
        val viewModel = TeamViewModel(context, uim)
        viewBinding.setItem(viewModel)

        // Pushes the values immediately, so a recycled row shows no stale team data.
        viewBinding.executePendingBindings()
    }

    interface TeamListener {
        fun onTeamClicked(teamId: Int, searchId: String)
        fun onTeamFollowClicked(
            teamId: Int,
            searchId: String,
            hasOrganisation: Boolean,
            orgId: Int,
            orgName: String
        )

        fun onTeamUnfollowClicked(
            teamId: Int,
            hasOrganisation: Boolean,
            orgId: Int,
            orgName: String
        )
    }
}
