/*
 * Holds a team id together with the feed matches to show for it.
 */
package com.daltelin.home.feed.view.list.matches.team

import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM

data class TeamMatchesArgs(
        val teamId: Int,
        val matches: List<HomeFeedMatchDataUIM>
)
