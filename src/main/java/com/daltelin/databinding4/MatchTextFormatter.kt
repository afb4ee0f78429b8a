/*
 * Turns raw match data (integer state codes, score strings, team ids and timestamps) into display
 * strings, color resources and styled SpannableStrings for match rows. The same state codes are
 * read throughout: 0 is not started (isNotStarted), 1, 3, 5 and 7 are periods counted by minute,
 * 2, 4 and 6 are breaks, 8 is penalties, 9 is the end state, and 101 and 102 are abandoned and
 * postponed. getMatchStatusText and getMatchStatusSpannable are entry points that delegate to
 * getShortMatchStatusText, the score spannable builders and the private styling helpers. The score
 * builders split each formatted score at its first dash to color the home side, the separator and
 * the away side separately. All functions are top-level and keep no state, but the minute text
 * depends on the current time through DateTimeUtils.
 */
@file:JvmName("MatchTextFormatter")
@file:Suppress("MagicNumber", "TooManyFunctions")

package com.daltelin.databinding4

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.daltelin.utils.common.extensions.Strings.applyColorSpan
import com.daltelin.utils.common.time.DateTimeUtils

/**
 * Resolves the theme's selectableItemBackground on every call, but only the non-home branch uses
 * it; home-team matches get a fixed grey feedback drawable instead.
 */
fun getTouchFeedbackDrawable(context: Context, isHomeTeamMatch: Boolean): Drawable? {
    val outValue = TypedValue()
    // Passing true resolves references, so resourceId holds the drawable resource itself rather
    // than an attribute reference.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    return if (isHomeTeamMatch) {
        ContextCompat.getDrawable(context, R.drawable.touch_feedback_grey_100_to_grey_300)
    } else {
        ContextCompat.getDrawable(context, outValue.resourceId)
    }
}

fun getAggregateScoreDescriptionShort(context: Context, homeAggregateScore: String, awayAggregateScore: String): String {
    return context.getString(R.string.format_aggregate_score_description_and_scores_short, homeAggregateScore, awayAggregateScore)
}

fun getAggregateScoreDescriptionLong(context: Context, homeAggregateScore: String, awayAggregateScore: String): String {
    return context.getString(R.string.format_aggregate_score_description_and_scores_long, homeAggregateScore, awayAggregateScore)
}

fun getPenaltiesScoreDescriptionShort(context: Context, homeScore: String, awayScore: String): String {
    return context.getString(R.string.format_penalties_score_description_and_scores_short, homeScore, awayScore)
}

/**
 * With useShortForm set, winnerTeamName is ignored and only the two scores are formatted.
 */
fun getPenaltiesScoreDescription(context: Context, winnerTeamName: String, homeScore: String, awayScore: String, useShortForm: Boolean): String {
    return if (useShortForm) {
        getPenaltiesScoreDescriptionShort(context, homeScore, awayScore)
    } else context.getString(
        R.string.format_penalties_score_description_and_scores_long,
        winnerTeamName,
        homeScore,
        awayScore
    )
}

/**
 * Returns a resolved color int, not a resource id. Without an outcome it is transparent whatever
 * the other flags say. For example, with contextTeamId 7, homeTeamId 7 and awayTeamId 9,
 * homeTeamWon gives the win color and awayTeamWon gives the lost color. A contextTeamId matching
 * neither team always gets the lost color when someone won.
 */
fun getMatchOutcomeColor(
    context: Context,
    contextTeamId: Int,
    homeTeamId: Int,
    awayTeamId: Int,
    homeTeamWon: Boolean,
    awayTeamWon: Boolean,
    hasOutcome: Boolean
): Int {
    return if (hasOutcome) {
        when {
            !homeTeamWon && !awayTeamWon -> ContextCompat.getColor(context, R.color.match_outcome_draw_light)
            // If both won flags are true, this branch is taken and only the home result counts.
            homeTeamWon -> ContextCompat.getColor(
                context,
                if (contextTeamId == homeTeamId) R.color.match_outcome_win else R.color.match_outcome_lost_light
            )
            else -> ContextCompat.getColor(
                context,
                if (contextTeamId == awayTeamId) R.color.match_outcome_win else R.color.match_outcome_lost_light
            )
        }
    } else {
        return ContextCompat.getColor(context, android.R.color.transparent)
    }
}

/**
 * Returns an empty spannable when either score is empty. For "2 - 1" the dash is at index 2, so
 * the home span covers [0,2) including the space, the dash gets [2,3) and the away span covers
 * [3,5). The ranges rely on the formatted string containing a dash and on the first dash being the
 * separator.
 */
fun getScoreSpannable(context: Context, homeScore: String, awayScore: String, homeTeamWon: Boolean, awayTeamWon: Boolean): SpannableString {
    if (!homeScore.isEmpty() && !awayScore.isEmpty()) {
        val score: String = context.getString(R.string.format_stringOne_dash_stringTwo_spaced, homeScore, awayScore)
        val homeTeamScoreColorResId: Int = if (homeTeamWon) R.color.text_black_high_emphasis else R.color.text_black_medium_emphasis
        val awayTeamScoreColorResId: Int = if (awayTeamWon) R.color.text_black_high_emphasis else R.color.text_black_medium_emphasis
        val dashPosition: Int = score.indexOf("-")
        val scoreSpannable: SpannableString = SpannableString(score)

        applyColorSpan(context, scoreSpannable, 0, dashPosition, homeTeamScoreColorResId)
        applyColorSpan(context, scoreSpannable, dashPosition, dashPosition + 1, R.color.text_black_medium_emphasis)
        applyColorSpan(context, scoreSpannable, dashPosition + 1, score.length, awayTeamScoreColorResId)

        return scoreSpannable
    }

    return SpannableString("")
}

/**
 * Same split as getScoreSpannable, but with the score wrapped in parentheses, and the brackets
 * colored at medium emphasis. It assumes each bracket is a single character at either end. For "(2
 * - 1)", of length 7 with the dash at 3, the spans are [0,1), home [1,2), dash [3,4), away [4,6)
 * and ")" [6,7). The space at index 2 gets no color span here.
 */
fun getScoreWithParenthesisSpannable(context: Context, homeScore: String, awayScore: String, homeTeamWon: Boolean, awayTeamWon: Boolean): SpannableString {
    if (!homeScore.isEmpty() && !awayScore.isEmpty()) {
        val score: String = context.getString(R.string.format_stringOne_dash_stringTwo_spaced, homeScore, awayScore)
        val scoreWithParenthesis: String = context.getString(R.string.format_string_in_parenthesis, score)
        val scoreWithParenthesisLength: Int = scoreWithParenthesis.length
        val homeTeamScoreColorResId: Int = if (homeTeamWon) R.color.text_black_high_emphasis else R.color.text_black_medium_emphasis
        val awayTeamScoreColorResId: Int = if (awayTeamWon) R.color.text_black_high_emphasis else R.color.text_black_medium_emphasis
        val dashPosition: Int = scoreWithParenthesis.indexOf("-")
        val scoreWithParenthesisSpannable: SpannableString = SpannableString(scoreWithParenthesis)

        applyColorSpan(context, scoreWithParenthesisSpannable, 0, 1, R.color.text_black_medium_emphasis)
        applyColorSpan(context, scoreWithParenthesisSpannable, 1, dashPosition - 1, homeTeamScoreColorResId)
        applyColorSpan(context, scoreWithParenthesisSpannable, dashPosition, dashPosition + 1, R.color.text_black_medium_emphasis)
        applyColorSpan(context, scoreWithParenthesisSpannable, dashPosition + 1, scoreWithParenthesisLength - 1, awayTeamScoreColorResId)
        applyColorSpan(context, scoreWithParenthesisSpannable, scoreWithParenthesisLength - 1, scoreWithParenthesisLength, R.color.text_black_medium_emphasis)

        return scoreWithParenthesisSpannable
    }

    return SpannableString("")
}

/**
 * Returns medium emphasis only when this team won yet has the lower number, for example
 * thisTeamWon with "1" against "2". Every other case, losses included, gives high emphasis. Both
 * strings go through toInt, so an empty or non-numeric score throws NumberFormatException.
 */
fun getScoreColorResId(thisTeamScore: String, otherTeamScore: String, thisTeamWon: Boolean): Int {
    return if (thisTeamWon && thisTeamScore.toInt() > otherTeamScore.toInt()) {
        R.color.text_black_high_emphasis
    } else if (thisTeamWon && thisTeamScore.toInt() < otherTeamScore.toInt()) {
        R.color.text_black_medium_emphasis
    } else {
        R.color.text_black_high_emphasis
    }
}

/**
 * Converts to strings only so it can reuse the string version's comparison.
 */
fun getScoreColorResIdFromInts(thisTeamScore: Int, otherTeamScore: Int, thisTeamWon: Boolean): Int {
    return getScoreColorResId(thisTeamScore.toString(), otherTeamScore.toString(), thisTeamWon)
}

/**
 * For ongoing states (1, 3, 5, 7 and 8), it joins the live label and the short status with the dot
 * format. Other states use the short state label, and codes with no label, such as 0, give an
 * empty string.
 */
fun getMatchStatusText(
    context: Context,
    startTime: Long,
    state: Int,
    startOfCurrentStateTime: Long,
    isExtraTime: Boolean,
    isUpdatingTime: Boolean,
    halfDuration: Int,
    extraTimeHalfDuration: Int
): String {
    return if (isOngoing(state)) {
        return context.getString(
            R.string.format_stringOne_dot_stringTwo_spaced,
            context.getString(R.string.match_state_live),
            getShortMatchStatusText(
                context,
                startTime,
                halfDuration,
                extraTimeHalfDuration,
                state,
                startOfCurrentStateTime,
                isExtraTime,
                isUpdatingTime,
                state == 8
            )
        )
    } else {
        // A null resource id from getShortStateStringRes is mapped to an empty string rather than
        // passed to getString.
        getShortStateStringRes(state)?.run { context.getString(this) } ?: ""
    }
}

/**
 * The checks run in order, so a postponed match shows the italic postponed text even if it is also
 * flagged as not started. The underline flags are passed as the won flags of
 * getScoreSpannableWithStyle, so they decide which side gets high emphasis.
 */
fun getMatchStatusSpannable(
    context: Context,
    isPostponed: Boolean,
    isNotStarted: Boolean,
    isFinished: Boolean,
    startTime: Long,
    homeScoreText: String,
    awayScoreText: String,
    homeTeamUnderlined: Boolean,
    awayTeamUnderlined: Boolean
): SpannableString {
    return when {

        isPostponed -> {
            val matchStatusText: String = context.getString(R.string.match_state_long_postponed_lowercase)
            getStyledItalicStatusText(context, matchStatusText)
        }
        isNotStarted -> {
            val matchStatusText: String = getStartTimeText(context, startTime)
            getStyledStatusText(context, matchStatusText)
        }
        else -> {
            val scoreSpannable: SpannableString = getScoreSpannableWithStyle(context, homeScoreText, awayScoreText, homeTeamUnderlined, awayTeamUnderlined, isFinished)
            applyStatusStyle(scoreSpannable)
        }
    }
}

/**
 * Mutates the given spannable and returns the same instance. The size 14 is in dip because of the
 * true flag, and the inclusive spans extend over text inserted at either edge.
 */
private fun applyStatusStyle(spannable: SpannableString): SpannableString {
    spannable.setSpan(StyleSpan(Typeface.NORMAL), 0, spannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    spannable.setSpan(AbsoluteSizeSpan(14, true), 0, spannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    return spannable
}

/**
 * Uses the same dash split as getScoreSpannable. isFinished forces high emphasis on both sides;
 * otherwise each side depends on its won flag. Empty scores return an unstyled empty spannable.
 */
fun getScoreSpannableWithStyle(
    context: Context,
    homeScore: String,
    awayScore: String,
    homeTeamWon: Boolean,
    awayTeamWon: Boolean,
    isFinished: Boolean
): SpannableString {
    if (!homeScore.isEmpty() && !awayScore.isEmpty()) {
        val score: String = context.getString(R.string.format_stringOne_dash_stringTwo_spaced, homeScore, awayScore)
        val dashPosition: Int = score.indexOf("-")
        val homeTeamScoreColorResId: Int = if (homeTeamWon || isFinished) R.color.text_black_high_emphasis else R.color.text_black_medium_emphasis
        val awayTeamScoreColorResId: Int = if (awayTeamWon || isFinished) R.color.text_black_high_emphasis else R.color.text_black_medium_emphasis
        val styledScoreSpannable: SpannableString = SpannableString(score)

        applyColorSpan(context, styledScoreSpannable, 0, dashPosition, homeTeamScoreColorResId)
        applyColorSpan(context, styledScoreSpannable, dashPosition, dashPosition + 1, R.color.text_black_medium_emphasis)
        applyColorSpan(context, styledScoreSpannable, dashPosition + 1, score.length, awayTeamScoreColorResId)

        styledScoreSpannable.setSpan(StyleSpan(Typeface.NORMAL), 0, score.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        return styledScoreSpannable
    }

    return SpannableString("")
}

/**
 * Date and time formatting is left entirely to DateTimeUtils.
 */
private fun getStartTimeText(context: Context, startInMilliseconds: Long): String {
    return DateTimeUtils.formatDateTime(context, startInMilliseconds)
}

/**
 * Normal style at 14 dip in medium emphasis. The color span is exclusive at both ends, so text
 * inserted at the edges is not colored, unlike with the style and size spans.
 */
private fun getStyledStatusText(context: Context, statusText: String): SpannableString {
    val styledStatusText: SpannableString = SpannableString(statusText)
    styledStatusText.setSpan(StyleSpan(Typeface.NORMAL), 0, statusText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    styledStatusText.setSpan(AbsoluteSizeSpan(14, true), 0, statusText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    styledStatusText.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.text_black_medium_emphasis
            )
        ), 0, statusText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return styledStatusText
}

/**
 * Italic counterpart of getStyledStatusText, at the smaller size of 12 dip and in the same medium
 * emphasis color.
 */
private fun getStyledItalicStatusText(context: Context, statusText: String): SpannableString {
    val styledStatusText: SpannableString = SpannableString(statusText)
    styledStatusText.setSpan(StyleSpan(Typeface.ITALIC), 0, statusText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    styledStatusText.setSpan(AbsoluteSizeSpan(12, true), 0, statusText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    styledStatusText.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.text_black_medium_emphasis
            )
        ), 0, statusText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return styledStatusText
}

/**
 * isUpdatingTime outranks isPenaltyShootout, and both outrank state. getMatchStatusText passes
 * state == 8 as isPenaltyShootout, so state 8 there shows the penalties label from the second
 * branch.
 */
fun getShortMatchStatusText(
    context: Context,
    start: Long,
    halfDuration: Int,
    extraTimeHalfDuration: Int,
    state: Int,
    startOfCurrentStateTime: Long,
    isExtraTime: Boolean,
    isUpdatingTime: Boolean,
    isPenaltyShootout: Boolean
): String {
    return when {
        isUpdatingTime -> {
            context.getString(R.string.match_state_live)
        }
        isPenaltyShootout -> {
            context.getString(R.string.match_state_acronym_penalties)
        }
        else -> {
            // Adding 1 makes the first minute of a period show as 1' rather than 0'. This is
            // computed for every state, even those that show no minutes.
            val minutesElapsedThisHalf: Int = DateTimeUtils.minutesSince(startOfCurrentStateTime) + 1

            // For example, with halfDuration 45 and extraTimeHalfDuration 15, state 3 at 47
            // minutes since its start gives elapsed 48 > 45, so the text is "90' + 3'". State 7 at
            // 10 minutes gives 11 ≤ 15 and an offset of 105, so the text is "116'".
            when (state) {
                0 -> {
                    DateTimeUtils.formatDateTime(context, start)
                }
                1, 3, 5, 7 -> {
                    // Minutes played before the current period started
                    val minuteOffset: Int = when (state) {
                        1 -> 0
                        3 -> halfDuration
                        5 -> halfDuration * 2
                        else -> halfDuration * 2 + extraTimeHalfDuration
                    }
                    // Regular length of the current period; anything beyond it is stoppage time
                    val periodDuration: Int = if (state == 1 || state == 3) halfDuration else extraTimeHalfDuration

                    if (minutesElapsedThisHalf <= periodDuration) {
                        // String.format uses the default locale for the number.
                        String.format("%s'", minuteOffset + minutesElapsedThisHalf)
                    } else {
                        val firstMinutesOfPlay = minuteOffset + periodDuration
                        val stoppageMinutes = minutesElapsedThisHalf - periodDuration
                        String.format("%s' + %s'", firstMinutesOfPlay, stoppageMinutes)
                    }
                }
                2 -> {
                    context.getString(R.string.match_state_acronym_half_time)
                }
                4 -> {
                    context.getString(R.string.match_state_acronym_extra_time)
                }
                6 -> {
                    context.getString(R.string.match_state_acronym_extra_time_half_time)
                }
                8 -> {
                    context.getString(R.string.match_state_acronym_penalties)
                }
                9 -> {
                    // Only state 9 reads isExtraTime, choosing between the after-extra-time label
                    // and the full-time label.
                    if (isExtraTime) {
                        context.getString(R.string.match_state_acronym_after_extra_time)
                    } else context.getString(R.string.match_state_acronym_full_time)
                }
                101 -> {
                    context.getString(R.string.match_state_acronym_abandoned)
                }
                102 -> {
                    context.getString(R.string.match_state_acronym_postponed)
                }
                else -> {
                    ""
                }
            }
        }
    }
}

/**
 * Returns null for state 0 and for any unknown code, leaving the fallback to callers.
 */
fun getShortStateStringRes(state: Int): Int? {
    return when (state) {
        1 -> R.string.match_state_short_first_half
        2 -> R.string.match_state_short_half_time
        3 -> R.string.match_state_short_second_half
        5 -> R.string.match_state_short_ET_first_half
        6 -> R.string.match_state_short_ET_half_time
        7 -> R.string.match_state_short_ET_second_half
        4 -> R.string.match_state_short_ET_break
        8 -> R.string.match_state_short_penalties
        9 -> R.string.match_state_short_full_time
        102 -> R.string.match_state_short_postponed
        101 -> R.string.match_state_short_abandoned
        else -> null
    }
}

/**
 * Ongoing states (1, 3, 5, 7 and 8) map to the ongoing color, and 9, 101 and 102 map to the ended
 * color. Everything else, including 0, the breaks 2, 4 and 6 and unknown codes, gets the break
 * color.
 */
fun getMatchStatusColor(state: Int): Int {
    return when {
        isOngoing(state) -> R.color.match_status_ongoing
        isPostponed(state) || isAbandoned(state) || state == 9 -> R.color.match_status_ended
        else -> R.color.match_status_break
    }
}

/**
 * Unlike getShortStateStringRes, it falls back to an empty-string resource, so callers always get
 * a resource id they can pass to getString.
 */
fun getLongStateStringRes(state: Int): Int {
    return when (state) {
        1 -> R.string.match_state_long_first_half_lowercase
        2 -> R.string.match_state_long_half_time_lowercase
        3 -> R.string.match_state_long_second_half_lowercase
        4 -> R.string.match_state_long_extra_time_lowercase
        5 -> R.string.match_state_long_extra_time_first_half_lowercase
        6 -> R.string.match_state_long_extra_time_half_time_lowercase
        7 -> R.string.match_state_long_extra_time_second_half_lowercase
        8 -> R.string.match_state_long_penalties_lowercase
        9 -> R.string.match_state_long_full_time_lowercase
        102 -> R.string.match_state_long_postponed_lowercase
        101 -> R.string.match_state_long_abandoned_lowercase
        else -> R.string.empty_string
    }
}

/**
 * An empty stoppage value selects the plain minute format; any other value uses the
 * minute-plus-extra format.
 */
fun getMinuteText(context: Context, minutes: String, stoppage: String): String {
    return if (stoppage.isEmpty()) {
        context.getString(R.string.format_minute, minutes)
    } else context.getString(R.string.format_minute_plus_extra, minutes, stoppage)
}

fun isNotStarted(state: Int): Boolean {
    return state == 0
}

/**
 * Includes penalties (8) but no breaks; getMatchStatusText and getMatchStatusColor both depend on
 * this set.
 */
fun isOngoing(state: Int): Boolean {
    return state == 1 ||
        state == 3 ||
        state == 5 ||
        state == 7 ||
        state == 8
}

/**
 * Same as isOngoing without 8, so it covers only the periods whose minutes getShortMatchStatusText
 * counts.
 */
fun isInRegularPlay(state: Int): Boolean {
    return state == 1 ||
        state == 3 ||
        state == 5 ||
        state == 7
}

/**
 * Covers every code from 1 to 8, breaks and penalties included, and excludes 0, 9, 101 and 102.
 */
fun isMatchInProgress(state: Int): Boolean {
    return state == 1 ||
        state == 2 ||
        state == 3 ||
        state == 4 ||
        state == 5 ||
        state == 6 ||
        state == 7 ||
        state == 8
}

fun isAbandoned(state: Int): Boolean {
    return state == 101
}

fun isPostponed(state: Int): Boolean {
    return state == 102
}
