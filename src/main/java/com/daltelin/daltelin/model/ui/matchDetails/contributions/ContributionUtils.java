/*
 * Static helpers for contributions. One checks whether lineups may be contributed, from the
 * kick-off time, the match state and the last update time. Three switch over the same match state
 * numbers. Two of these give the short state label, one as text and one as a string resource id,
 * and the third gives the state that follows a given one. The two label methods must stay in step
 * case by case.
 */
package com.daltelin.daltelin.model.ui.matchDetails.contributions;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.helpers.DateHelper;
import com.daltelin.daltelin.helpers.LineupUtils;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.databinding4.MatchTextFormatter;
import com.daltelin.utils.common.time.DateTimeUtils;

public final class ContributionUtils {

    private static final int sMINUTES_TO_CONTRIBUTE_LINEUPS = 120;
    private static final int sMAX_HOURS_TO_CONTRIBUTE_LINEUPS = 24;

    /**
     * Throws so the class cannot be instantiated, even through reflection.
     */
    private ContributionUtils() {
        throw new AssertionError();
    }

    /**
     * Checks if lineups can be contributed: shortly before kick off, while the match is in
     * progress, or shortly after placeholder lineups were fetched.
     */
    public static boolean isLineupContributionPeriod(long kickOffTimestamp, int matchState, long timeUpdateInMillis) {

        // Open within the 120 minutes before kick-off while the match has not started; with
        // kick-off 90 minutes away this is true, and with kick-off 150 minutes away it is false.
        boolean isBeforeKickOff =
                ((DateTimeUtils.minutesUntil(kickOffTimestamp) < sMINUTES_TO_CONTRIBUTE_LINEUPS) &&
                        MatchTextFormatter.isNotStarted(matchState));

        boolean isInProgress = MatchTextFormatter.isMatchInProgress(matchState);

        // Placeholder lineups stay open for 24 hours after the update time; an update 30 hours ago
        // closes this branch.
        boolean isRecentPlaceholder = LineupUtils.isPlaceholderState(matchState)
                && DateHelper.getHoursSince(timeUpdateInMillis) < sMAX_HOURS_TO_CONTRIBUTE_LINEUPS;

        // Any one of the three conditions is enough.
        return isBeforeKickOff || isInProgress || isRecentPlaceholder;
    }

    /**
     * Resolves the label text for a state. State 3 shows the extra-time break label when isET is
     * set, and state 7 shows the penalties label when isPEN is set. State 9 gives an empty string,
     * and any value not listed falls back to the first-half label.
     */
    public static String getContributeStateLabel(int state, boolean isET, boolean isPEN) {
        String stateString;
        switch (state) {
            case 0:
                stateString = ResourceUtils.getString2(R.string.match_state_short_first_half);
                break;
            case 1:
                stateString = ResourceUtils.getString2(R.string.match_state_short_half_time);
                break;
            case 2:
                stateString = ResourceUtils.getString2(R.string.match_state_short_second_half);
                break;
            case 3:
                stateString = isET ? ResourceUtils.getString2(R.string.match_state_short_ET_break) :
                        ResourceUtils.getString2(R.string.match_state_short_full_time);
                break;
            case 4:
                stateString = ResourceUtils.getString2(R.string.match_state_short_ET_first_half);
                break;
            case 5:
                stateString = ResourceUtils.getString2(R.string.match_state_short_ET_half_time);
                break;
            case 6:
                stateString = ResourceUtils.getString2(R.string.match_state_short_ET_second_half);
                break;
            case 7:
                stateString = isPEN ? ResourceUtils.getString2(R.string.match_state_short_penalties) :
                        ResourceUtils.getString2(R.string.match_state_short_state_ET_end);
                break;
            case 8:
                stateString = ResourceUtils.getString2(R.string.match_state_short_full_time);
                break;
            case 9:
                stateString = "";
                break;
            default:
                stateString = ResourceUtils.getString2(R.string.match_state_short_first_half);
        }
        return stateString;
    }

    /**
     * Returns the resource id of the same label that getContributeStateLabel resolves, with the
     * same cases and fallback, so that callers can resolve the text themselves.
     */
    public static int getContributeStateLabelResId(int state, boolean isET, boolean isPEN) {
        int stateLabelResId;
        switch (state) {
            case 0:
                stateLabelResId = R.string.match_state_short_first_half;
                break;
            case 1:
                stateLabelResId = R.string.match_state_short_half_time;
                break;
            case 2:
                stateLabelResId = R.string.match_state_short_second_half;
                break;
            case 3:
                stateLabelResId = isET ? R.string.match_state_short_ET_break :
                        R.string.match_state_short_full_time;
                break;
            case 4:
                stateLabelResId = R.string.match_state_short_ET_first_half;
                break;
            case 5:
                stateLabelResId = R.string.match_state_short_ET_half_time;
                break;
            case 6:
                stateLabelResId = R.string.match_state_short_ET_second_half;
                break;
            case 7:
                stateLabelResId = isPEN ? R.string.match_state_short_penalties :
                        R.string.match_state_short_state_ET_end;
                break;
            case 8:
                stateLabelResId = R.string.match_state_short_full_time;
                break;
            case 9:
                stateLabelResId = R.string.empty_string;
                break;
            default:
                stateLabelResId = R.string.match_state_short_first_half;
        }
        return stateLabelResId;
    }

    /**
     * Maps a state to the next one, in the same numbering as the labels. States 0 to 6 each step
     * up by one, except state 3, which goes to 4 only with extra time and otherwise to 9. State 7
     * goes to 8 with penalties and otherwise to 9. For example, state 3 without extra time gives
     * 9. Any other value, including 8 and 9, gives -1.
     */
    public static int getStateToBeContributed(int state, boolean hasExtraTime, boolean hasPenalties) {
        int stateToBeContributed;

        switch (state) {
            case 0:
                stateToBeContributed = 1;
                break;
            case 1:
                stateToBeContributed = 2;
                break;
            case 2:
                stateToBeContributed = 3;
                break;
            case 3:
                stateToBeContributed = hasExtraTime ? 4 :
                        9;
                break;
            case 4:
                stateToBeContributed = 5;
                break;
            case 5:
                stateToBeContributed = 6;
                break;
            case 6:
                stateToBeContributed = 7;
                break;
            case 7:
                stateToBeContributed = (hasPenalties) ? 8 :
                        9;
                break;
            default:
                stateToBeContributed = -1;
        }

        return stateToBeContributed;
    }

}
