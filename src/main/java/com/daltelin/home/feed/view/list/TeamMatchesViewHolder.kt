/*
 * Binds a team's matches into their data-binding layout. The team id and matches are wrapped as
 * TeamMatchesArgs, and the navigation callbacks go to the same binding.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.databinding2.TeamMatchesItemBinding
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.home.feed.view.list.matches.team.TeamMatchesArgs

class TeamMatchesViewHolder(
    private val navigation: HomeFeedNavigation,
    private val binding: TeamMatchesItemBinding
) : FeedViewHolder(binding.root) {

    fun bind(uim: HomeFeedTeamMatchesUIM) {
        binding.setTeamItem(TeamMatchesArgs(uim.teamId, uim.matches))
        binding.setNavigationHandler(navigation)
        // Evaluates the bindings now, so a recycled holder shows this team's matches at once.
        binding.executePendingBindings()
    }
}
