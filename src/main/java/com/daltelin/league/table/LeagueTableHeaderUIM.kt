/*
 * Holds header column visibility, which defaults to the screen-width flags.
 */
package com.daltelin.league.table

data class LeagueTableHeaderUIM(
        val isGoalsForAndAgainstVisible: Boolean = isGoalDifferenceEnabled,
        val isDrawsVisible: Boolean = isDrawsEnabled
)
