/*
 * Holds one competition's id, name and flag name, its match rows, and the position of the match to
 * focus.
 */
package com.daltelin.home.feed.view.list.matches.competition

import com.daltelin.home.feed.view.list.matches.inner.InnerMatchArgs

data class CompetitionMatchesUiModel(
        val competitionId: Int,
        val competitionName: String,
        val competitionFlagName: String,
        val matches: List<InnerMatchArgs>,
        val matchInFocusPosition: Int
) {
    /**
     * Prints the same fields a generated data class toString would, but labels the output
     * CompetitionMatchesUIM.
     */
    override fun toString(): String {
        val baseString = "CompetitionMatchesUIM(competitionId=$competitionId, competitionName=$competitionName," +
                " competitionFlagName=$competitionFlagName, matches=$matches"
        return "$baseString, matchInFocusPosition=$matchInFocusPosition)"
    }
}
