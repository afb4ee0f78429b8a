/*
 * Binds a team's video ids into their data-binding layout as TeamVideosArgs. It also gives the
 * layout the navigation callbacks.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.databinding2.TeamVideosVhBinding
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.home.feed.view.list.videos.team.TeamVideosArgs

class TeamVideosViewHolder(
    private val navigation: HomeFeedNavigation,
    private val binding: TeamVideosVhBinding
) : FeedViewHolder(binding.root) {

    fun bind(uim: HomeFeedTeamVideosUIM) {
        binding.setArgs(TeamVideosArgs(uim.teamId, uim.videoIds))
        // The handler is set again on each bind, which is harmless because it is the same instance
        // every time.
        binding.setNavigationHandler(navigation)
        binding.executePendingBindings()
    }
}
