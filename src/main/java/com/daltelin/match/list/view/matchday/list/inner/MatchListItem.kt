package com.daltelin.match.list.view.matchday.list.inner

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.daltelin.databinding4.MatchTextFormatter

/**
 * Precomputes every value the match row's data binding reads from one MatchDayMatchUIM, so the
 * layout holds no logic. Values are fixed when the item is built.
 */
class MatchListItem(context: Context, uim: MatchDayMatchUIM) {

    val homeTeamName = uim.homeTeamName
    val awayTeamName = uim.awayTeamName

    val homeCardsVisibility = if (uim.hasAggregateScore) View.VISIBLE else View.GONE
    val awayCardsVisibility = if (uim.hasPenaltiesScore) View.VISIBLE else View.GONE

    val homeDismissalsVisibility = if (uim.hasHomeTeamDismissals) View.VISIBLE else View.GONE
    val awayDismissalsVisibility = if (uim.hasAwayTeamDismissals) View.VISIBLE else View.GONE

    val homeDismissals = uim.homeTeamDismissals
    val awayDismissals = uim.awayTeamDismissals

    val penaltiesVisibility = if (uim.isOverdue) View.VISIBLE else View.GONE
    val extraTimeVisibility = if (uim.isLive) View.VISIBLE else View.GONE

    /**
     * The two scores are passed in opposite order for each side, so each team's colour is worked
     * out against its opponent's score.
     */
    val homeTextColor = ContextCompat.getColor(context, MatchTextFormatter.getScoreColorResIdFromInts(uim.homeTeamScore, uim.awayTeamScore, uim.isFinished))
    /**
     * Same call as the home colour with the scores swapped.
     */
    val awayTextColor = ContextCompat.getColor(context, MatchTextFormatter.getScoreColorResIdFromInts(uim.awayTeamScore, uim.homeTeamScore, uim.isFinished))

    val statusIcon = MatchTextFormatter.getTouchFeedbackDrawable(context, uim.isLimitedCoverage)

    val homeScoreText = MatchTextFormatter.getMatchStatusSpannable(
        context,
        uim.isPostponed, uim.isFixture, uim.isLiveStatus, uim.start,
        uim.homeTeamScore, uim.awayTeamScore,
        uim.isHomeWinner, uim.isAwayWinner
    )
    val awayScoreText = MatchTextFormatter.getScoreWithParenthesisSpannable(
        context,
        uim.homeTeamAggregateScore, uim.awayTeamAggregateScore,
        uim.isHomeWinner, uim.isAwayWinner
    )
    val statusText = MatchTextFormatter.getScoreSpannable(
        context,
        uim.homeTeamPenaltiesScore, uim.awayTeamPenaltiesScore,
        uim.isHomeWinner, uim.isAwayWinner
    )

}
