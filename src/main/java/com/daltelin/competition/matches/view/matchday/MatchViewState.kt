/*
 * Turns a MatchUIM into ready-to-bind view values, resolving colours, icon and styled score text
 * against a Context once, at construction.
 */
package com.daltelin.competition.matches.view.matchday

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import com.daltelin.databinding4.getMatchStatusSpannable
import com.daltelin.databinding4.getScoreColorResIdFromInts
import com.daltelin.databinding4.getScoreSpannable
import com.daltelin.databinding4.getScoreWithParenthesisSpannable
import com.daltelin.databinding4.getTouchFeedbackDrawable

class MatchViewState(context: Context, uim: MatchUIM) {
    val homeTeamName = uim.homeTeamName
    val awayTeamName = uim.awayTeamName
    /**
     * GONE rather than INVISIBLE, so hidden aggregate or penalty rows take no space.
     */
    val aggregateVisibility = if (uim.hasAggregateScore) View.VISIBLE else View.GONE
    val penaltiesVisibility = if (uim.hasPenaltiesScore) View.VISIBLE else View.GONE

    val homeColor = ContextCompat.getColor(context, getScoreColorResIdFromInts(uim.homeTeamScore, uim.awayTeamScore, uim.isFinished))
    /**
     * Scores are passed in the opposite order from the home colour, so each side's colour comes
     * from its own score against the opponent's.
     */
    val awayColor = ContextCompat.getColor(context, getScoreColorResIdFromInts(uim.awayTeamScore, uim.homeTeamScore, uim.isFinished))
    val coverageIcon: Drawable? = getTouchFeedbackDrawable(context, uim.isLimitedCoverage)

    /**
     * Scores are passed as strings, together with the start time and the postponed, fixture, live
     * and winner flags.
     */
    val stateText: SpannableString = getMatchStatusSpannable(context, uim.isPostponed, uim.isFixture, uim.isLive, uim.start, uim.homeTeamScore.toString(), uim.awayTeamScore.toString(), uim.isHomeWinner, uim.isAwayWinner)
    val aggregateText: SpannableString = getScoreWithParenthesisSpannable(context, uim.homeAggregateScore.toString(), uim.awayAggregateScore.toString(), uim.isHomeWinner, uim.isAwayWinner)
    val penaltiesText: SpannableString = getScoreSpannable(context, uim.homePenaltiesScore.toString(), uim.awayPenaltiesScore.toString(), uim.isHomeWinner, uim.isAwayWinner)
}
