/*
 * Collects the distinct ids of one result type from a mixed list and ignores results of other
 * types. Player ids of zero or below are dropped, while competition and team ids are kept as they
 * are.
 */
package com.daltelin.search.model

fun List<SearchResult>.competitionIds(): Set<Int> {
    return filterIsInstance<SearchResultCompetitionDM>()
        .mapTo(HashSet()) { it.competitionId }
}

fun List<SearchResult>.teamIds(): Set<Int> {
    return filterIsInstance<SearchResultTeamDM>()
        .mapTo(HashSet()) { it.teamId }
}

fun List<SearchResult>.playerIds(): Set<Int> {
    return filterIsInstance<SearchResultPlayerDM>()
        .map { it.playerId }
        .filter { it > 0 } // Only positive ids are kept
        .toSet()
}
