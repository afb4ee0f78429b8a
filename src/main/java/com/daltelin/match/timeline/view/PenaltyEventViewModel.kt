package com.daltelin.match.timeline.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Values for a penalty shoot-out kick: the taker, the kick's number and the shoot-out score after
 * it.
 */
class PenaltyEventViewModel(private val context: Context, private val uim: PenaltyEventUIM)
    : TimelineItemViewModel(uim, context) {

    /**
     * An unknown taker shows the kick's number instead.
     */
    fun getTitle(): String = if (uim.takerName.isNotEmpty()) uim.takerName else uim.index

    fun getScore(): String = context.getString(
        R.string.format_stringOne_dash_stringTwo_spaced,
        uim.homeTeamScore, uim.awayTeamScore
    )

    fun getDetail(): String = getNumberOfCommentsText()

    fun getDetailVisibility(): Int = getCommentsVisibility()

    fun getImage(): Drawable? = getIconDrawable()

    fun getScoreEventIndicatorsVisibility(): Int = getTopLineVisibility()

    fun getGoalEventIndicatorVisibility(): Int = if (uim.isScored) View.VISIBLE else View.GONE
}
