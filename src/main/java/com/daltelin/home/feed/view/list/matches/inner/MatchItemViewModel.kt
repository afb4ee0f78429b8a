/*
 * Turns one InnerMatchUIM into display values for a match row: visibility flags, colours resolved
 * from resource ids, a title, a date string, a match-state object and a footer score line. The
 * properties are computed once, at construction, so a changed model needs a new instance.
 * getTitle, buildState and buildScoreText are evaluated on each call and read the same uim and
 * context.
 */
package com.daltelin.home.feed.view.list.matches.inner

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.daltelin.bindingadapters.ImageInfo
import com.daltelin.homefeed.R
import com.daltelin.home.feed.view.list.matches.state.MatchStateUIM
import com.daltelin.util.BuildVersions

internal class MatchItemViewModel(
    private val context: Context,
    private val uim: InnerMatchUIM,
    private val showCompetitionName: Boolean,
    competitionName: String?
) {

    /**
     * The competition text shows whenever a name was passed, whatever showCompetitionName says;
     * that flag only affects getTitle.
     */
    val competitionVisibility = if (competitionName != null) View.VISIBLE else View.GONE
    val competitionName = competitionName
    val imageQuality = ImageInfo.QUALITY_MQ
    val scoreText = uim.homeTeamBadgeId
    val homeName = uim.awayTeamBadgeId
    val awayName = uim.homeTeamName
    val timeText = uim.awayTeamName
    /**
     * homeResult and awayResult are colour resource ids, resolved here once against the given
     * context.
     */
    val homeColor = ContextCompat.getColor(context, uim.homeResult)
    val awayColor = ContextCompat.getColor(context, uim.awayResult)
    val venue = uim.homeTeamGoals
    val matchDetail = uim.awayTeamGoals
    val scoreVisibility = if (uim.isStarted) View.VISIBLE else View.GONE
    /**
     * VISIBLE in exactly the cases where buildScoreText leaves its else branch, that is, when at
     * least one of the three flags is set.
     */
    val footerVisibility = if (uim.hasAggregateScore || uim.hasRoundStage || uim.hasPenaltiesScore) View.VISIBLE else View.GONE

    /**
     * The live branch comes first, so a live match never gets a date and formatDate's own live
     * case is not reached from here. For example, a match that is not live with
     * showCompetitionName true gets the title format filled with entityName and the formatted
     * date. If showCompetitionName is false, it gets the date alone.
     */
    fun getTitle(): String = when {
        uim.isLive -> {
            if (showCompetitionName) uim.entityName else ""
        }
        showCompetitionName -> {
            context.getString(R.string.home_feed_match_title, uim.entityName, formatDate())
        }
        else -> {
            formatDate()
        }
    }

    /**
     * Fixtures get an absolute date and time without the year through getRelativeDateTimeString.
     * Other matches that are not live get a span relative to the current clock, with a resolution
     * of at least one day because minResolution is DAY_IN_MILLIS.
     */
    private fun formatDate(): String = when {
        uim.isLive -> ""
        uim.isFixture -> {
            val flags =
                if (BuildVersions.supportsMarshmallow) {
                    DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE
                } else {
                    DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE or
                        DateUtils.FORMAT_12HOUR or DateUtils.FORMAT_24HOUR
                }
            DateUtils.getRelativeDateTimeString(context, uim.startTime, DateUtils.DAY_IN_MILLIS, DateUtils.DAY_IN_MILLIS, flags).toString()
        }
        else -> {
            DateUtils.getRelativeTimeSpanString(
                uim.startTime, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_NO_YEAR
            ).toString()
        }
    }

    /**
     * The arguments are positional and must stay in MatchStateUIM's constructor order: state code,
     * state start, then the four half lengths.
     */
    fun buildState(): MatchStateUIM = MatchStateUIM(
        uim.matchStateCode, uim.matchStateStart, uim.firstHalfLengthInMinutes, uim.secondHalfLengthInMinutes,
        uim.extraTimeFirstHalfLengthInMinutes, uim.extraTimeSecondHalfLengthInMinutes
    )

    /**
     * The branches run from the most flags set to the fewest, and the first match wins. For
     * example, with round and penalties set but no aggregate, the first two branches are skipped
     * and the round single-score format is used with the penalties label and penalty goals. With
     * only the round set, roundName is returned unformatted, and with no flag set the result is an
     * empty string.
     */
    fun buildScoreText(): String = when {
        uim.hasRoundStage && uim.hasAggregateScore && uim.hasPenaltiesScore -> context.getString(
            R.string.home_feed_match_round_double_score_format,
            uim.roundName, context.getString(R.string.home_feed_match_aggregate), uim.homeTeamAggregateGoals, uim.awayTeamAggregateGoals,
            context.getString(R.string.home_feed_match_penalties), uim.homeTeamPenaltyGoals, uim.awayTeamPenaltyGoals
        )
        uim.hasRoundStage && uim.hasAggregateScore -> context.getString(
            R.string.home_feed_match_round_single_score_format,
            uim.roundName, context.getString(R.string.home_feed_match_aggregate), uim.homeTeamAggregateGoals, uim.awayTeamAggregateGoals
        )
        uim.hasRoundStage && uim.hasPenaltiesScore -> context.getString(
            R.string.home_feed_match_round_single_score_format,
            uim.roundName, context.getString(R.string.home_feed_match_penalties), uim.homeTeamPenaltyGoals, uim.awayTeamPenaltyGoals
        )
        uim.hasAggregateScore && uim.hasPenaltiesScore -> context.getString(
            R.string.home_feed_match_double_score_format,
            context.getString(R.string.home_feed_match_aggregate), uim.homeTeamAggregateGoals, uim.awayTeamAggregateGoals,
            context.getString(R.string.home_feed_match_penalties), uim.homeTeamPenaltyGoals, uim.awayTeamPenaltyGoals
        )
        uim.hasRoundStage -> uim.roundName
        uim.hasAggregateScore -> context.getString(
            R.string.home_feed_match_score_format,
            context.getString(R.string.home_feed_match_aggregate), uim.homeTeamAggregateGoals, uim.awayTeamAggregateGoals
        )
        uim.hasPenaltiesScore -> context.getString(
            R.string.home_feed_match_score_format,
            context.getString(R.string.home_feed_match_penalties), uim.homeTeamPenaltyGoals, uim.awayTeamPenaltyGoals
        )
        else -> ""
    }

}
