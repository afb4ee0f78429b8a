/*
 * Static helpers that turn match data into display strings and colours, reading resources either
 * from a passed Context or through ResourceUtils. The two state-name lookups share the same state
 * codes and differ only in using upper-case or lower-case resources. The state-and-minute
 * formatter builds on the upper-case lookup.
 */
package com.daltelin.daltelin.model.ui.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.helpers.ResourceUtils;

final public class MatchDecoratorUtils {

    /**
     * Throwing blocks instantiation even through reflection, since the class holds only static
     * methods.
     */
    private MatchDecoratorUtils() {
        throw new AssertionError();
    }

    /**
     * The prefix is used only in the long format for a second leg; otherwise the short format
     * shows just the two scores and the prefix is ignored.
     */
    public static String getPenaltyScoreDisplayTextLong(final Context context, final String prefix, final String homeScore,
                                                        final String awayScore, final boolean isLeg2) {
        // For example, with isLeg2 false and scores "4" and "3", only those two strings are passed
        // to the short format.
        return isLeg2
                ? context.getString(R.string.format_penalties_score_description_and_scores_long, prefix, homeScore,
                awayScore) :
                context.getString(R.string.format_penalties_score_description_and_scores_short,
                        homeScore, awayScore);
    }

    /**
     * Winning or drawn teams get the medium-emphasis black and a losing team gets the
     * high-emphasis black; the colour is resolved from the given Context on each call.
     */
    public static int getTeamDisplayTextColor(final Context context, final boolean isWinningTeam, final boolean isDraw)  {
        final int textColor;
        if (isWinningTeam || isDraw) {
            textColor = ContextCompat.getColor(context, R.color.text_black_medium_emphasis);
        }
        else {
            textColor = ContextCompat.getColor(context, R.color.text_black_high_emphasis);
        }
        return textColor;
    }

    public static String getMatchStateAndMinuteLongUpperCase(
            final int matchState,
            final String matchMinute) {
        // An unknown state yields an empty state name, and the format is still applied with that
        // empty first argument and the minute.
        return ResourceUtils.getFormattedString(R.string.format_stringOne_dot_stringTwo_spaced, getMatchStateDisplayNameLongUpperCase
                (matchState), matchMinute);
    }

    // Match states: 1-9 are the phases of play up to full time, 101 abandoned, 102 postponed.
    public static String getMatchStateDisplayNameLongUpperCase(final int matchState) {
        // Unlisted codes, including 0 and 10 to 100, return an empty string rather than throwing.
        switch (matchState) {
            case 9:
                // Full time (9) is listed first, but case order in a switch does not affect which
                // branch runs.
                return ResourceUtils.getString2(R.string.match_state_long_full_time_uppercase);

            case 1:
                return ResourceUtils.getString2(R.string.match_state_long_first_half_uppercase);

            case 2:
                return ResourceUtils.getString2(R.string.match_state_long_half_time_uppercase);

            case 3:
                return ResourceUtils.getString2(R.string.match_state_long_second_half_uppercase);

            case 4:
                return ResourceUtils.getString2(R.string.match_state_long_extra_time_uppercase);

            case 5:
                return ResourceUtils.getString2(R.string.match_state_long_extra_time_first_half_uppercase);

            case 6:
                return ResourceUtils.getString2(R.string.match_state_long_extra_time_half_time_uppercase);

            case 7:
                return ResourceUtils.getString2(R.string.match_state_long_extra_time_second_half_uppercase);

            case 8:
                return ResourceUtils.getString2(R.string.match_state_long_penalties_uppercase);

            case 102:
                return ResourceUtils.getString2(R.string.match_state_long_postponed_uppercase);

            case 101:
                return ResourceUtils.getString2(R.string.match_state_long_abandoned_uppercase);

            default:
                return "";
        }
    }

    /**
     * Same code-to-name mapping as the upper-case lookup, using the lower-case resources; any
     * other code also returns an empty string.
     */
    public static String getMatchStateDisplayNameLong(final int matchState) {
        switch (matchState) {
            case 9:
                return ResourceUtils.getString2(R.string.match_state_long_full_time_lowercase);

            case 1:
                return ResourceUtils.getString2(R.string.match_state_long_first_half_lowercase);

            case 2:
                return ResourceUtils.getString2(R.string.match_state_long_half_time_lowercase);

            case 3:
                return ResourceUtils.getString2(R.string.match_state_long_second_half_lowercase);

            case 4:
                return ResourceUtils.getString2(R.string.match_state_long_extra_time_lowercase);

            case 5:
                return ResourceUtils.getString2(R.string.match_state_long_extra_time_first_half_lowercase);

            case 6:
                return ResourceUtils.getString2(R.string.match_state_long_extra_time_half_time_lowercase);

            case 7:
                return ResourceUtils.getString2(R.string.match_state_long_extra_time_second_half_lowercase);

            case 8:
                return ResourceUtils.getString2(R.string.match_state_long_penalties_lowercase);

            case 102:
                return ResourceUtils.getString2(R.string.match_state_long_postponed_lowercase);

            case 101:
                return ResourceUtils.getString2(R.string.match_state_long_abandoned_lowercase);

            default:
                return "";
        }
    }

}
