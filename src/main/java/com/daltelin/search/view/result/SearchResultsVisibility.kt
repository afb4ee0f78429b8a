/*
 * Converts the section flags of a SearchResultsUIM into View visibility constants, VISIBLE or
 * GONE, so hidden sections take no layout space.
 */
package com.daltelin.search.view.result

import android.view.View

class SearchResultsVisibility(uim: SearchResultsUIM) {

    val teamsVisibility: Int = if (uim.showTeams) View.VISIBLE else View.GONE
    val playersVisibility: Int = if (uim.showPlayers) View.VISIBLE else View.GONE
    val recentsVisibility: Int = if (uim.showRecents) View.VISIBLE else View.GONE
    val competitionsVisibility: Int = if (uim.showCompetitions) View.VISIBLE else View.GONE

}
