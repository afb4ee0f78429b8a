/*
 * List rows with a starting scroll position; hasMatches is computed once.
 */
package com.daltelin.team.matches.view.item

data class TeamMatchesUIM(
    val teamMatches: List<TeamMatchesItem>,
    val initialScrollPosition: Int
) {
    val hasMatches: Boolean = teamMatches.isNotEmpty()
}
