/*
 * Holds one team's league table row as display strings, plus derived values. These are the column
 * visibility flags, the name to show, the position colour resource and the row background
 * resource. All derived values are computed once per instance, from constructor values and the
 * screen-width flags in LeagueTableUtils.
 */
package com.daltelin.league.table

import com.daltelin.model.leaguetable.LeagueTableCategory

data class LeagueTableRowUIM(
        val teamId: Int,
        val teamBadgeId: String,
        val teamName: String,
        val teamShortName: String,
        val teamRank: String,
        val teamPositionCategory: LeagueTableCategory,
        val gamesPlayed: String,
        val wins: String,
        val draws: String,
        val losses: String,
        val goalsFor: String,
        val goalsAgainst: String,
        val goalDifference: String,
        val points: String,
        val isTeamInvolved: Boolean = false
) {
    /**
     * These copy top-level flags, so every row in a process gets the same visibility.
     */
    val isDrawsVisible = isDrawsEnabled
    val isWinsVisible = isGoalsForAgainstEnabled
    val isGoalsForAgainstVisible = isGoalDifferenceEnabled

    /**
     * On a normal-width screen the short name is used; otherwise the full name.
     */
    val displayName = if (isPointsEnabled) teamShortName else teamName

    val positionColorResId = teamPositionCategory.getPositionColorResId()

    /**
     * Only rows flagged with isTeamInvolved get the highlighted background.
     */
    val backgroundResId = if (isTeamInvolved) {
        R.drawable.league_table_row_background_highlighted
    } else {
        R.drawable.league_table_row_background_normal
    }
}
