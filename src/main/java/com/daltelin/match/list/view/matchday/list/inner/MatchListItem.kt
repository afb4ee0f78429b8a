/*
 * Turns one MatchDayMatchUIM into ready-to-show values for a match row: team names, dismissal
 * counts, View visibility flags, text colors, an icon and three styled texts. Every value is
 * computed once in the constructor. The Context is only read there and not stored, so an instance
 * is a fixed snapshot that must be rebuilt whenever the match changes.
 */
package com.daltelin.match.list.view.matchday.list.inner

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.daltelin.databinding4.getMatchStatusSpannable
import com.daltelin.databinding4.getScoreColorResId
import com.daltelin.databinding4.getScoreSpannable
import com.daltelin.databinding4.getScoreWithParenthesisSpannable
import com.daltelin.databinding4.getTouchFeedbackDrawable

class MatchListItem(context: Context, uim: MatchDayMatchUIM) {

    val homeTeamName = uim.homeTeamName
    val awayTeamName = uim.awayTeamName

    val homeCardsVisibility = if (uim.hasAggregateScore) View.VISIBLE else View.GONE
    val awayCardsVisibility = if (uim.hasPenaltiesScore) View.VISIBLE else View.GONE

    val homeDismissalsVisibility = if (uim.hasHomeTeamDismissals) View.VISIBLE else View.GONE
    val awayDismissalsVisibility = if (uim.hasAwayTeamDismissals) View.VISIBLE else View.GONE

    val homeDismissals = uim.homeTeamDismissals
    val awayDismissals = uim.awayTeamDismissals

    val penaltiesVisibility = if (uim.isOverdue()) View.VISIBLE else View.GONE
    val extraTimeVisibility = if (uim.isLive) View.VISIBLE else View.GONE

    /**
     * The same helper serves both sides by swapping the argument order, own score first and
     * opponent second, so each team's color is judged from that team's side.
     */
    val homeTextColor = ContextCompat.getColor(context, getScoreColorResId(uim.homeTeamScore, uim.awayTeamScore, uim.isFinished))
    val awayTextColor = ContextCompat.getColor(context, getScoreColorResId(uim.awayTeamScore, uim.homeTeamScore, uim.isFinished))

    val statusIcon = getTouchFeedbackDrawable(context, uim.isLimitedCoverage)

    /**
     * Each styled text comes from a different group of fields: status and main score here, then
     * the aggregate scores, then the penalty scores, all sharing the same winner flags.
     */
    val homeScoreText = getMatchStatusSpannable(
        context,
        uim.isPostponed, uim.isFixture, uim.isFinished, uim.start,
        uim.homeTeamScore, uim.awayTeamScore,
        uim.isHomeWinner, uim.isAwayWinner
    )
    val awayScoreText = getScoreWithParenthesisSpannable(
        context,
        uim.homeTeamAggregateScore, uim.awayTeamAggregateScore,
        uim.isHomeWinner, uim.isAwayWinner
    )
    val statusText = getScoreSpannable(
        context,
        uim.homeTeamPenaltiesScore, uim.awayTeamPenaltiesScore,
        uim.isHomeWinner, uim.isAwayWinner
    )

}
