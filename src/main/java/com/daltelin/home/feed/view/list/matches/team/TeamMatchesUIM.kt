/*
 * Carries what the team-matches view shows: the team's id, name and badge, the matches converted
 * to InnerMatchArgs, and the list position to focus.
 */
package com.daltelin.home.feed.view.list.matches.team

import com.daltelin.home.feed.view.list.matches.inner.InnerMatchArgs

data class TeamMatchesUIM(
        val teamId: Int,
        val teamName: String,
        val teamBadgeId: String,
        val matches: List<InnerMatchArgs>,
        val matchInFocusPosition: Int
)
