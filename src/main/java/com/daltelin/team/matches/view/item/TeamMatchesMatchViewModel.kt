/*
 * Derives a match row's display values from a TeamMatchesMatchUIM and a Context, all in property
 * initializers run when the object is constructed. Flags become View.VISIBLE or View.GONE, colors
 * and drawables are resolved from resources, and texts come from shared helpers. Nothing is
 * recomputed later, so a changed item needs a new instance.
 */
package com.daltelin.team.matches.view.item

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import com.daltelin.databinding4.getAggregateScoreDescriptionLong
import com.daltelin.databinding4.getAggregateScoreDescriptionShort
import com.daltelin.databinding4.getMatchOutcomeColor
import com.daltelin.databinding4.getMatchStatusColor
import com.daltelin.databinding4.getMatchStatusSpannable
import com.daltelin.databinding4.getMatchStatusText
import com.daltelin.databinding4.getPenaltiesScoreDescription
import com.daltelin.databinding4.getPenaltiesScoreDescriptionShort
import com.daltelin.databinding4.getScoreColorResIdFromInts
import com.daltelin.databinding4.getTouchFeedbackDrawable
import com.daltelin.team.matches.view.R
import com.daltelin.utils.common.time.formatRelativeTime

class TeamMatchesMatchViewModel(context: Context, uim: TeamMatchesMatchUIM) {

    val roundStageName = uim.roundStageName
    val competitionName = uim.competitionName
    val competitionFlagName = uim.competitionFlagName
    /**
     * GONE rather than INVISIBLE, so hidden views take no layout space. liveVisibility and
     * notLiveVisibility are always opposite.
     */
    val liveVisibility: Int = if (uim.isLiveFlag) View.VISIBLE else View.GONE
    val notLiveVisibility: Int = if (uim.isNotLive) View.VISIBLE else View.GONE
    val roundStageVisibility: Int = if (uim.hasRoundStageFlag) View.VISIBLE else View.GONE
    val penaltiesAggregateOrAbandonedVisibility: Int = if (uim.hasPenaltiesAggregateOrAbandoned) View.VISIBLE else View.GONE
    val penaltiesVisibility: Int = if (uim.hasPenaltiesScoreFlag) View.VISIBLE else View.GONE
    val aggregateVisibility: Int = if (uim.hasAggregateScoreFlag) View.VISIBLE else View.GONE
    val abandonedVisibility: Int = if (uim.isAbandonedFlag) View.VISIBLE else View.GONE
    val outcomeVisibility: Int = if (uim.hasOutcomeFlag) View.VISIBLE else View.GONE
    val homeTeamName: String = uim.homeTeamName
    val awayTeamName: String = uim.awayTeamName
    /**
     * The side's own score goes first, so the away color swaps the order. A 2-1 score passes (2,
     * 1) here and (1, 2) below.
     */
    val homeScoreColor: Int = ContextCompat.getColor(context, getScoreColorResIdFromInts(uim.homeTeamScore, uim.awayTeamScore, uim.isFinished))
    val awayScoreColor: Int = ContextCompat.getColor(context, getScoreColorResIdFromInts(uim.awayTeamScore, uim.homeTeamScore, uim.isFinished))
    val matchStartText: String = formatRelativeTime(uim.matchStart)
    val statusIcon: Drawable? = getTouchFeedbackDrawable(context, uim.isLimitedCoverage)
    /**
     * This can run during construction because the helper reads only its arguments, never
     * properties initialized further down.
     */
    val roundCornersDrawable: Drawable? = createRoundCornersDrawable(context, uim)
    val statusText: String = getMatchStatusText(
        context,
        uim.matchStart,
        uim.currentStateCode,
        uim.currentStateStart,
        uim.hasExtraTime,
        uim.isLimitedCoverage,
        uim.firstHalfLengthInMins,
        uim.extraTimeFirstHalfLengthInMins
    )
    val scoreText: SpannableString = getMatchStatusSpannable(
        context,
        uim.isPostponed,
        uim.isFixture,
        uim.isLive,
        uim.matchStart,
        uim.homeTeamScore.toString(),
        uim.awayTeamScore.toString(),
        uim.isHomeWinner,
        uim.isAwayWinner)
    /**
     * Short penalties form when the aggregate is also present; otherwise the full form with a team
     * name. Both this and aggregateText are built even when their views are hidden.
     */
    val penaltiesText: String = if (uim.hasAggregateScoreFlag) {
        getPenaltiesScoreDescriptionShort(
            context,
            uim.homeTeamPenaltiesScore,
            uim.awayTeamPenaltiesScore
        )
    } else {
        // The home name is used only when home is flagged the winner; in every other case,
        // including neither flagged, the away name is used.
        getPenaltiesScoreDescription(
            context,
            if (uim.isHomeWinner) uim.homeTeamName else uim.awayTeamName,
            uim.homeTeamPenaltiesScore,
            uim.awayTeamPenaltiesScore,
            uim.isFinished
        )
    }
    /**
     * Mirror of the penalties rule: short aggregate text when penalties are present too, long text
     * otherwise.
     */
    val aggregateText: String = if (uim.hasPenaltiesScoreFlag) {
        getAggregateScoreDescriptionShort(
            context,
            uim.homeTeamAggregateScore,
            uim.awayTeamAggregateScore
        )
    } else {
        getAggregateScoreDescriptionLong(
            context,
            uim.homeTeamAggregateScore,
            uim.awayTeamAggregateScore
        )
    }
    /**
     * Passes the viewed team's id together with both side ids and the winner flags.
     */
    val textColor = getMatchOutcomeColor(
        context,
        uim.teamId,
        uim.homeTeamId,
        uim.awayTeamId,
        uim.isHomeWinner,
        uim.isAwayWinner,
        uim.isFinished
    )


    /**
     * Tints the rounded-rectangle drawable with SRC_IN, which keeps its shape but takes the state
     * color. Returns null if the resource fails to load.
     */
    private fun createRoundCornersDrawable(context: Context, uim: TeamMatchesMatchUIM): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.rectangle_with_round_corners)?.apply {
            setColorFilter(ContextCompat.getColor(context, getMatchStatusColor(uim.currentStateCode)), PorterDuff.Mode.SRC_IN)
        }
    }
}
