/*
 * Turns one row UIM into ready-to-bind values: texts passed through orDash, visibility constants
 * and drawables. Most values are computed once, at construction. The position drawable is the
 * exception: it is a getter, rebuilt and tinted on every read. A new instance is made for each
 * bind by LeagueTableRowViewHolder.
 */
package com.daltelin.league.table

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import com.daltelin.utils.common.extensions.orDash

class LeagueTableRowStyle(private val context: Context, private val rowUim: LeagueTableRowUIM) {

    val winsText = rowUim.wins.orDash()
    val drawsText = rowUim.draws.orDash()
    val lossesText = rowUim.losses.orDash()
    val pointsText = rowUim.points.orDash()
    val teamBadgeId = rowUim.teamBadgeId
    val rankText = rowUim.teamRank.orDash()
    val goalsForText = rowUim.goalsFor.orDash()
    val gamesPlayedText = rowUim.gamesPlayed.orDash()
    val displayNameText = rowUim.displayName.orDash()
    val goalsAgainstText = rowUim.goalsAgainst.orDash()
    val goalDifferenceText = rowUim.goalDifference.orDash()
    /**
     * Each visibility comes from a flag in the row UIM, which in turn comes from the screen-width
     * flags.
     */
    val drawsVisibility = if (rowUim.isDrawsVisible) View.VISIBLE else View.GONE
    val winsVisibility = if (rowUim.isWinsVisible) View.VISIBLE else View.GONE
    val goalsForAgainstVisibility = if (rowUim.isGoalsForAgainstVisible) View.VISIBLE else View.GONE
    /**
     * getDrawable can return null; then ?.apply is skipped and the property is null. Otherwise
     * SRC_IN keeps the drawable's shape and replaces its colour with the category colour.
     */
    val tintedPositionDrawable
        get() = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.league_table_team_position_background)
                ?.apply {
                    setColorFilter(
                            androidx.core.content.ContextCompat.getColor(context, rowUim.positionColorResId),
                            PorterDuff.Mode.SRC_IN
                    )
                }

    /**
     * Resolved once, from either the highlighted or the normal row background.
     */
    val backgroundDrawable = androidx.core.content.ContextCompat.getDrawable(context, rowUim.backgroundResId)
}
