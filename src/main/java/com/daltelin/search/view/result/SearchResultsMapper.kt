/*
 * Turns raw search hits into display models by joining each hit with the competition, team,
 * player, sub-region, organization and follow data passed in. Both public entry points run the
 * shared buildSearchItems pass and must be called off the main thread. One splits the result by
 * kind into three lists, each sorted by the hit's ordering; the other keeps one mixed recents
 * list, newest first. For each kind, a small to...UIM function copies the hit's search fields and
 * fills the display text, using an empty string when optional related data is absent.
 */
package com.daltelin.search.view.result

import com.daltelin.model.CompetitionDM
import com.daltelin.model.FollowsDM
import com.daltelin.model.OrganizationDM
import com.daltelin.model.SubRegionDM
import com.daltelin.model.TeamDM
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.search.model.SearchResult
import com.daltelin.search.model.SearchResultCompetitionDM
import com.daltelin.search.model.SearchResultPlayerDM
import com.daltelin.search.model.SearchResultTeamDM
import com.daltelin.utils.common.android.assertNotOnMainThread
import com.daltelin.utils.common.extensions.toIntOrZero

fun List<SearchResult>.toSearchResultsUIM(
        competitions: Set<CompetitionDM>,
        teams: Set<TeamDM>,
        players: Set<PlayerProfileDM>,
        subRegions: Set<SubRegionDM>,
        follows: FollowsDM,
        organizations: Set<OrganizationDM>
): SearchResultsUIM {

    // Checked before any work; the joins below scan each set once per hit, so their cost grows
    // with hits times set size.
    assertNotOnMainThread()

    val searchItems: List<SearchResultUIM> = buildSearchItems(this, competitions, teams, players, subRegions, follows, organizations)

    // sortedBy is stable, so hits with equal ordering keep the order they had in the input list.
    return SearchResultsUIM(
            competitions = searchItems.filterIsInstance<SearchResultCompetitionUIM>().sortedBy { it.getOrdering() },
            teams = searchItems.filterIsInstance<SearchResultTeamUIM>().sortedBy { it.getOrdering() },
            players = searchItems.filterIsInstance<SearchResultPlayerUIM>().sortedBy { it.getOrdering() }
    )
}

fun List<SearchResult>.toRecentSearchResultsUIM(
        competitions: Set<CompetitionDM>,
        teams: Set<TeamDM>,
        players: Set<PlayerProfileDM>,
        subRegions: Set<SubRegionDM>,
        follows: FollowsDM,
        organizations: Set<OrganizationDM>
): SearchResultsUIM {

    assertNotOnMainThread()

    // Sorted newest first, e.g. timestamps 300, 100, 200 become 300, 200, 100; the ordering values
    // are not used here.
    val searchItems: List<SearchResultUIM> = buildSearchItems(this, competitions, teams, players, subRegions, follows, organizations).sortedByDescending { it.getRecentHitTimeStamp() }

    // Only recents is filled, so SearchResultsUIM hides the per-kind sections.
    return SearchResultsUIM(recents = searchItems)
}

private fun buildSearchItems(
        searchResults: List<SearchResult>,
        competitions: Set<CompetitionDM>,
        teams: Set<TeamDM>,
        players: Set<PlayerProfileDM>,
        subRegions: Set<SubRegionDM>,
        follows: FollowsDM,
        organizations: Set<OrganizationDM>
): List<SearchResultUIM> {

    val searchItems = mutableListOf<SearchResultUIM>()

    // Output keeps input order, and each listed kind adds exactly one item; a hit of any other
    // kind adds nothing.
    searchResults.forEach { searchResult ->
        when (searchResult) {
            is SearchResultCompetitionDM -> {
                // first throws NoSuchElementException when the hit's competition is not in the
                // set, so every hit id must have its entity loaded; the same holds for teams and
                // players below, while sub-region and organization may be absent.
                val competition = competitions.first { it.id == searchResult.competitionId }
                val subRegion = subRegions.firstOrNull { it.id == competition.subRegionId }
                val organization = organizations.firstOrNull { it.id == competition.organisationId }
                searchItems.add(toCompetitionUIM(searchResult, competition, subRegion, organization, follows.containsCompetitionId(searchResult.competitionId)))
            }
            is SearchResultTeamDM -> {
                val team = teams.first { it.id == searchResult.teamId }
                val subRegion = subRegions.firstOrNull { it.id == team.subRegionId }
                val organization = organizations.firstOrNull { it.id == team.organisationId }
                searchItems.add(toTeamUIM(searchResult, team, subRegion, competitions, organization, follows.containsTeamId(searchResult.teamId)))
            } is SearchResultPlayerDM -> {
            val player = players.first { it.id == searchResult.playerId }
            val playerTeam = findPlayerTeam(player, teams)
            // With no team the predicate is false for every organization, so the result is null.
            val playerTeamOrganization = organizations.firstOrNull { playerTeam != null && it.id == playerTeam.organisationId }
            searchItems.add(toPlayerUIM(searchResult, player, playerTeam, playerTeamOrganization, follows.containsPlayerId(searchResult.playerId)))
        }
        }
    }

    // Returned as a read-only copy of the builder list.
    return searchItems.toList()
}

/**
 * hasTeam is checked before the id lookup, so a player without a team gets null even if teamId
 * matches a loaded team.
 */
private fun findPlayerTeam(player: PlayerProfileDM, teams: Set<TeamDM>): TeamDM? = if (player.hasTeam) {
    teams.firstOrNull { it.id == player.teamId }
} else {
    null
}

/**
 * organizationId comes from the competition itself, so it is set even when no matching
 * organization was loaded and the name is empty.
 */
private fun toCompetitionUIM(searchResultCompetitionDM: SearchResultCompetitionDM, competition: CompetitionDM, subRegion: SubRegionDM?, organization: OrganizationDM?, isFollowed: Boolean): SearchResultCompetitionUIM = SearchResultCompetitionUIM(
        searchResultCompetitionDM.searchId,
        searchResultCompetitionDM.ordering,
        isRecentHit = searchResultCompetitionDM.isRecentHit,
        recentHitTimeStamp = searchResultCompetitionDM.recentHitTimeStamp,

        isFollowed = isFollowed,
        competitionId = competition.id,
        flagName = subRegion?.flagName ?: "",
        competitionName = competition.name,
        subRegionName = subRegion?.name ?: "",

        hasOrganization = competition.hasOrganisation,
        organizationId = competition.organisationId,
        organizationName = organization?.name ?: ""
)

private fun toTeamUIM(searchResultTeamDM: SearchResultTeamDM, team: TeamDM, subRegion: SubRegionDM?, competitions: Set<CompetitionDM>, organization: OrganizationDM?, isFollowed: Boolean): SearchResultTeamUIM {

    // Only the team's featured competition is considered, and it is named only if flagged as a
    // domestic league; e.g. featured id 7 with isDomesticLeague false gives an empty
    // competitionName.
    val teamsFeaturedCompetitions: List<CompetitionDM> = competitions.filter { it.id == team.featuredCompetitionId }

    val domesticLeague: CompetitionDM? = teamsFeaturedCompetitions.firstOrNull { it.isDomesticLeague }
    val hasDomesticLeague = domesticLeague?.isDomesticLeague ?: false

    return SearchResultTeamUIM(
            searchResultTeamDM.searchId,
            searchResultTeamDM.ordering,
            isRecentHit = searchResultTeamDM.isRecentHit,
            recentHitTimeStamp = searchResultTeamDM.recentHitTimeStamp,

            isFollowed = isFollowed,
            subRegionName = subRegion?.name ?: "",
            competitionName = if (hasDomesticLeague) domesticLeague?.name ?: "" else "",
            teamName = team.name,

            hasOrganization = team.hasOrganisation,
            organizationId = team.organisationId,
            organizationName = organization?.name ?: "",

            teamId = team.id,
            badgeId = team.badgeId
    )
}

/**
 * Unlike competitions and teams, organizationId comes from the loaded organization through
 * toIntOrZero, while hasOrganization comes from the team and is false with no team.
 */
private fun toPlayerUIM(searchResultPlayerDM: SearchResultPlayerDM, player: PlayerProfileDM, team: TeamDM?, organization: OrganizationDM?, isFollowed: Boolean): SearchResultPlayerUIM = SearchResultPlayerUIM(
        searchResultPlayerDM.searchId,
        searchResultPlayerDM.ordering,
        isRecentHit = searchResultPlayerDM.isRecentHit,
        recentHitTimeStamp = searchResultPlayerDM.recentHitTimeStamp,

        isFollowed = isFollowed,
        photoName = player.photoName,
        playerName = player.name,
        teamName = team?.name ?: "",

        hasOrganization = team != null && team.hasOrganisation,
        organizationId = (organization?.id).toIntOrZero(),
        organizationName = organization?.name ?: "",

        playerId = player.id
)
