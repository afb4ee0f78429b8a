/*
 * Holds search output grouped for display, with flags that say which sections to show; the flags
 * are computed once at construction from the list contents.
 */
package com.daltelin.search.view.result

data class SearchResultsUIM(
        val competitions: List<SearchResultCompetitionUIM> = listOf(),
        val teams: List<SearchResultTeamUIM> = listOf(),
        val players: List<SearchResultPlayerUIM> = listOf(),
        val recents: List<SearchResultUIM> = listOf()
) {

    // When recents are present, the other result sections are hidden
    private val hasRecents: Boolean = recents.isNotEmpty()
    val showRecents: Boolean = recents.isNotEmpty()
    /**
     * Example: one recent and three teams gives showRecents true and showTeams false.
     */
    val showTeams: Boolean = !hasRecents && teams.isNotEmpty()
    val showPlayers: Boolean = !hasRecents && players.isNotEmpty()
    val showCompetitions: Boolean = !hasRecents && competitions.isNotEmpty()

}
