/*
 * Turns a MatchUIM into the values and strings a match row binds: visibilities, badge ids, names,
 * score colours, a title and a score label. Everything except the title, score text and match
 * state is computed once in the constructor, so a changed match needs a new view model. getTitle
 * and getScoreText read localized formats from the context, and formatDate supplies the date part
 * of the title.
 */
package com.daltelin.home.feed.view.list.matches.match

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.daltelin.bindingadapters.ImageInfo
import com.daltelin.home.feed.view.list.matches.state.MatchStateUIM
import com.daltelin.resources.R
import com.daltelin.util.BuildVersions

internal class MatchViewModel(private val context: Context, private val uim: MatchUIM, showLive: Boolean, val subtitle: String?) {

    val liveVisibility: Int = if (showLive) View.VISIBLE else View.GONE
    val subtitleVisibility: Int = if (subtitle != null) View.VISIBLE else View.GONE

    val imageQuality = ImageInfo.QUALITY_HQ
    val homeBadgeId: String? = uim.homeTeamBadgeId
    val awayBadgeId: String? = uim.awayTeamBadgeId
    val homeName: String? = uim.homeTeamName
    val awayName: String? = uim.awayTeamName
    /**
     * The result codes from MatchUIM are colour resource ids. Here they are resolved to colour
     * ints through the context.
     */
    val homeScoreColor: Int = ContextCompat.getColor(context, uim.homeResultCode)
    val awayScoreColor: Int = ContextCompat.getColor(context, uim.awayResultCode)
    val homeGoals: String? = uim.homeTeamGoals
    val awayGoals: String? = uim.awayTeamGoals
    /**
     * Score and start time are shown in turn: a started match shows its goals, while a fixture or
     * postponed match shows its time instead.
     */
    val scoreVisibility: Int = if (uim.hasStarted) View.VISIBLE else View.GONE
    val timeVisibility: Int = if (uim.hasStarted) View.GONE else View.VISIBLE
    /**
     * This is gone exactly when getScoreText returns an empty string, which happens only when all
     * three flags are false.
     */
    val scoreLabelVisibility: Int =
        if (uim.hasAggregateScore || uim.hasRoundStage || uim.hasPenaltiesScore) View.VISIBLE else View.GONE

    fun getMatchState(): MatchStateUIM = MatchStateUIM(uim.matchStateCode,
        uim.matchStateStart,
        uim.firstHalfLengthInMinutes,
        uim.secondHalfLengthInMinutes,
        uim.extraTimeFirstHalfLengthInMinutes,
        uim.extraTimeSecondHalfLengthInMinutes)

    fun getTitle(): String {
        return when {
            // A live match's title is just the entity name. Other matches get a date from
            // formatDate, inserted through the title format.
            uim.isLive -> uim.entityName
            else -> {
                val date = formatDate()
                context.getString(R.string.home_feed_match_title, uim.entityName, date)
            }
        }
    }

    fun getScoreText(): String {
        return when {
            // The branches run from most to least specific, so a combination always beats its
            // subsets. For example, with no round stage but both aggregate and penalties set, the
            // text falls to the double-score format without a round name.
            uim.hasRoundStage && uim.hasAggregateScore && uim.hasPenaltiesScore ->
                context.getString(R.string.home_feed_match_round_double_score_format,
                    uim.roundName,
                    context.getString(R.string.home_feed_match_aggregate),
                    uim.homeTeamAggregateGoals,
                    uim.awayTeamAggregateGoals,
                    context.getString(R.string.home_feed_match_penalties),
                    uim.homeTeamPenaltyGoals,
                    uim.awayTeamPenaltyGoals)

            uim.hasRoundStage && uim.hasAggregateScore ->
                context.getString(R.string.home_feed_match_round_single_score_format,
                    uim.roundName,
                    context.getString(R.string.home_feed_match_aggregate),
                    uim.homeTeamAggregateGoals,
                    uim.awayTeamAggregateGoals)

            uim.hasRoundStage && uim.hasPenaltiesScore ->
                context.getString(R.string.home_feed_match_round_single_score_format,
                    uim.roundName,
                    context.getString(R.string.home_feed_match_penalties),
                    uim.homeTeamPenaltyGoals,
                    uim.awayTeamPenaltyGoals)

            uim.hasAggregateScore && uim.hasPenaltiesScore ->
                context.getString(R.string.home_feed_match_double_score_format,
                    context.getString(R.string.home_feed_match_aggregate),
                    uim.homeTeamAggregateGoals,
                    uim.awayTeamAggregateGoals,
                    context.getString(R.string.home_feed_match_penalties),
                    uim.homeTeamPenaltyGoals,
                    uim.awayTeamPenaltyGoals)

            // A round stage with neither extra score shows the bare round name, with no format
            // string.
            uim.hasRoundStage -> uim.roundName
            uim.hasAggregateScore ->
                context.getString(R.string.home_feed_match_score_format,
                    context.getString(R.string.home_feed_match_aggregate),
                    uim.homeTeamAggregateGoals,
                    uim.awayTeamAggregateGoals)

            uim.hasPenaltiesScore ->
                context.getString(R.string.home_feed_match_score_format,
                    context.getString(R.string.home_feed_match_penalties),
                    uim.homeTeamPenaltyGoals,
                    uim.awayTeamPenaltyGoals)

            else -> ""
        }
    }

    private fun formatDate(): CharSequence {
        return when {
            // Fixtures use getRelativeDateTimeString at day resolution, giving a relative day
            // together with the start time.
            uim.isFixture -> DateUtils.getRelativeDateTimeString(context,
                uim.startTime,
                DateUtils.DAY_IN_MILLIS,
                DateUtils.DAY_IN_MILLIS,
                when {
                    // Below Marshmallow, both FORMAT_12HOUR and FORMAT_24HOUR are added to the
                    // same date and time flags.
                    BuildVersions.supportsMarshmallow ->
                        DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE
                    else -> DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE or
                        DateUtils.FORMAT_12HOUR or DateUtils.FORMAT_24HOUR
                }
            ).toString()
            // A live match gets no date. Any other match that is not a fixture gets a span
            // relative to the current time at day resolution, without the year.
            uim.isLive -> ""
            else -> DateUtils.getRelativeTimeSpanString(uim.startTime,
                System.currentTimeMillis(),
                DateUtils.DAY_IN_MILLIS,
                DateUtils.FORMAT_NO_YEAR)
        }
    }

}
