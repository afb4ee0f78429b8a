/*
 * Exposes the row fields the layout binds. Only goals are shown, and the photo is hidden when the
 * team name is empty.
 */
package com.daltelin.competition.stats.view.scorers

import android.view.View

class ScorerViewModel(uim: CompetitionScorerUim) {

    val playerName: String = uim.playerName
    val teamName: String = uim.teamName
    val playerPhotoName: String = uim.playerPhotoName
    val photoVisibility: Int = if (uim.hasTeamName) View.VISIBLE else View.GONE
    val placeholderImage: Int = uim.placeholderImage
    val goalsText: String = uim.numberOfGoals.toString()

}
