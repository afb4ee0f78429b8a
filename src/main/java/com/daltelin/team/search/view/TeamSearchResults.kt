/*
 * Turns search hits into row models by finding each hit's team in the given set and keeping the
 * hit's ordering.
 */
package com.daltelin.team.search.view

import com.daltelin.model.TeamDM
import com.daltelin.search.model.SearchResultTeamDM

internal fun List<SearchResultTeamDM>.toTeamSearchResultsUIM(teams: Set<TeamDM>)
        = map { it.toTeamSearchResult(teams) }

private fun SearchResultTeamDM.toTeamSearchResult(teams: Set<TeamDM>): TeamSearchResultUIM {
    // first throws NoSuchElementException if no team in the set has this hit's teamId.
    val team = teams.first { it.id == this.teamId }
    return TeamSearchResultUIM(team.id, team.name, team.badgeId, this.ordering)
}
