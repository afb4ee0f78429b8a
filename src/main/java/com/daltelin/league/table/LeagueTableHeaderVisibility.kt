/*
 * Turns the header UIM's booleans into View.VISIBLE or View.GONE constants for layout binding.
 */
package com.daltelin.league.table

import android.view.View

class LeagueTableHeaderVisibility(uim: LeagueTableHeaderUIM) {

    val goalsForAgainstVisibility = if (uim.isDrawsVisible) View.VISIBLE else View.GONE
    val drawsVisibility = if (uim.isGoalsForAndAgainstVisible) View.VISIBLE else View.GONE
}
