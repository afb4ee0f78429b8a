/*
 * Callbacks for opening a match, team or competition by integer id.
 */
package com.daltelin.home.feed.view

interface HomeFeedNavigation {
    fun openMatch(matchId: Int)
    fun openTeam(teamId: Int)
    fun openCompetition(competitionId: Int)
}
