/*
 * Collects distinct team ids. For a List<SearchResultTeamDM>, Kotlin picks this more specific
 * overload.
 */
package com.daltelin.search.model

fun List<SearchResultTeamDM>.teamIds(): Set<Int> {
    return mapTo(HashSet()) { it.teamId }
}
