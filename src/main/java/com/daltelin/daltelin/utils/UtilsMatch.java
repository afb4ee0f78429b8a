/*
 * Turns the numeric match state codes listed above the class, together with timestamps, into the
 * display strings shown for matches, using the string resources reached through the inherited
 * getString. A second group decides what a reporter may submit next. getStateToBeReported and
 * getReportStateLabel name the following state. isReadyToReportState gates each step on wall-clock
 * minutes since the scheduled start or since the current state began, and isReadyToReportLineUps
 * and isOnlyAllowedDiscussion combine those checks. The remaining methods build a scorers line, a
 * won/draw/lost code, a status colour, kick-off and full-time instants from the event list, and a
 * details-screen intent. Every method is static, and the time-based ones read
 * System.currentTimeMillis() on each call, so their answers change as time passes.
 */
package com.daltelin.daltelin.utils;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.dataModel.match.main.MatchDetails;
import com.daltelin.daltelin.dataModel.match.main.MatchEvent;
import com.daltelin.daltelin.dataModel.match.main.MatchEventGoal;
import com.daltelin.daltelin.dataModel.match.main.MatchEventState;
import com.daltelin.daltelin.dataModel.match.main.MatchTime;
import com.daltelin.daltelin.dataModel.player.PlayerLineUp;
import com.daltelin.daltelin.matchDetails.MatchDetailsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

// Match state codes: 0 fixture, 1 first half, 2 half time, 3 second half, 4 extra time break,
// 5 ET first half, 6 ET half time, 7 ET second half, 8 penalties, 9 full time,
// 101 abandoned, 102 postponed
public class UtilsMatch extends Utils {
    /**
     * Intent extra key that getMatchNotificationSettingsIntent sets to true; whatever reads the
     * intent must look up this same key.
     */
    private static final String sNotificationSettings = "goToSettings";

    /**
     * Private constructor so the class is used only through its static methods.
     */
    private UtilsMatch() {
    }

    /**
     * Pulls the five inputs from a Match and delegates to the long-form overload, so lists and
     * details render a state the same way.
     */
    @NonNull
    public static String getMatchStateMixedFormatShort(@NonNull Match match) {
        return getMatchStateMixedFormatShort(
                match.getStart(),
                match.getCurrentState(),
                match.getCurrentStateStart(),
                match.hasExtraTimeHappened(),
                match.getPenaltyShootout().hasHappened());
    }

    /**
     * Same delegation as the Match overload, so a MatchDetails shows exactly the same text as its
     * Match.
     */
    @NonNull
    public static String getMatchStateMixedFormatShort(@NonNull MatchDetails matchDetails) {
        return getMatchStateMixedFormatShort(
                matchDetails.getStart(),
                matchDetails.getCurrentState(),
                matchDetails.getCurrentStateStart(),
                matchDetails.hasExtraTimeHappened(),
                matchDetails.getPenaltyShootout().hasHappened());
    }

    /**
     * Picks one of three outputs: a fixture time for state 0, a running minute for the four
     * playing periods, or a resource acronym for breaks and end states. Any other code, such as -1
     * or an unknown value, falls through every branch and returns the empty string.
     */
    @NonNull
    public static String getMatchStateMixedFormatShort(long startMillis, int currentState, long currentStateStartMillis, boolean extraTime, boolean penalties) {
        String matchTimeString = "";

        // Minutes since the current state started, plus one for the minute being played
        int playingMinute = ((int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - currentStateStartMillis)) + 1;

        // Before kick-off there is no running minute, so the scheduled start is shown instead.
        if (currentState == 0) {
            matchTimeString = UtilsTime.getFixtureTimeFromMillis(startMillis);
        }

        // Each period's minute is offset by the minutes of the earlier periods; normalTime is the
        // period length after which further minutes are shown as added time.
        if (currentState == 1 || currentState == 3 || currentState == 5 || currentState == 7) {
            int minutesFromPreviousPeriods = 0;
            // These defaults are always overwritten, because only codes 1, 3, 5 and 7 reach the
            // switch.
            int normalTime = 45;

            switch (currentState) {
                case 1:
                    minutesFromPreviousPeriods = 0;
                    normalTime = 45;
                    break;
                case 3:
                    minutesFromPreviousPeriods = 45;
                    normalTime = 45;
                    break;
                case 5:
                    minutesFromPreviousPeriods = 90;
                    normalTime = 15;
                    break;
                case 7:
                    minutesFromPreviousPeriods = 105;
                    normalTime = 15;
                    break;
            }

            // Example: state 1 begun 10 minutes ago gives playingMinute 11 and "11'"; state 3
            // begun 50 minutes ago gives 51 > 45 and "90' + 6'"; state 5 begun 19 minutes ago
            // gives 20 > 15 and "105' + 5'".
            if (playingMinute <= normalTime) {    // it is no injury time
                matchTimeString = String.format("%s'", minutesFromPreviousPeriods + playingMinute);
            } else // it is injury time
            {
                matchTimeString = String.format("%s' + %s'", minutesFromPreviousPeriods + normalTime, playingMinute - normalTime);
            }
        } else if (currentState == 2) {
            matchTimeString = getString(R.string.match_state_acronym_half_time);
        } else if (currentState == 6) {
            matchTimeString = getString(R.string.match_state_acronym_extra_time_half_time);
        } else if (currentState == 101) {
            matchTimeString = getString(R.string.match_state_acronym_abandoned);
        } else if (currentState == 102) {
            matchTimeString = getString(R.string.match_state_acronym_postponed);
        } else if (currentState == 9) {
            // The after-extra-time acronym is used only when extra time was played and no shootout
            // followed; a shootout, or no extra time, shows the plain full-time acronym.
            if (extraTime && !penalties) {
                matchTimeString = getString(R.string.match_state_acronym_after_extra_time);
            } else {
                matchTimeString = getString(R.string.match_state_acronym_full_time);
            }
        } else if (currentState == 8) {
            matchTimeString = getString(R.string.match_state_acronym_penalties);
        } else if (currentState == 4) {
            matchTimeString = getString(R.string.match_state_acronym_extra_time);
        }

        return matchTimeString;
    }

    /**
     * Extra-time periods reuse the acronyms of the matching normal periods (5 as 1, 6 as 2, 7 as
     * 3), so these acronyms alone cannot tell them apart. State 0 and unknown codes give "".
     */
    @NonNull
    public static String getMatchStateAcronymUpperCase(int currentState) {
        String matchStateText = "";

        switch (currentState) {
            case 1:
            case 5:
                matchStateText = getString(R.string.match_state_acronym_first_half);
                break;
            case 2:
            case 6:
                matchStateText = getString(R.string.match_state_acronym_half_time);
                break;
            case 3:
            case 7:
                matchStateText = getString(R.string.match_state_acronym_second_half);
                break;
            case 4:
                matchStateText = getString(R.string.match_state_acronym_extra_time);
                break;
            case 8:
                matchStateText = getString(R.string.match_state_acronym_penalties);
                break;
            case 9:
                matchStateText = getString(R.string.match_state_acronym_full_time);
                break;
            case 101:
                matchStateText = getString(R.string.match_state_acronym_abandoned);
                break;
            case 102:
                matchStateText = getString(R.string.match_state_acronym_postponed);
                break;
        }

        return matchStateText;
    }

    /**
     * One lower-case short label for each code from 1 to 9 and for 101 and 102; state 0 and
     * unknown codes give "".
     */
    @NonNull
    public static String getMatchStateShortLowerCase(int currentState) {
        String matchStateText = "";

        switch (currentState) {
            case 1:
                matchStateText = getString(R.string.match_state_short_first_half);
                break;
            case 2:
                matchStateText = getString(R.string.match_state_short_half_time);
                break;
            case 3:
                matchStateText = getString(R.string.match_state_short_second_half);
                break;
            case 4:
                matchStateText = getString(R.string.match_state_short_ET_break);
                break;
            case 5:
                matchStateText = getString(R.string.match_state_short_ET_first_half);
                break;
            case 6:
                matchStateText = getString(R.string.match_state_short_ET_half_time);
                break;
            case 7:
                matchStateText = getString(R.string.match_state_short_ET_second_half);
                break;
            case 8:
                matchStateText = getString(R.string.match_state_short_penalties);
                break;
            case 9:
                matchStateText = getString(R.string.match_state_short_full_time);
                break;
            case 101:
                matchStateText = getString(R.string.match_state_short_abandoned);
                break;
            case 102:
                matchStateText = getString(R.string.match_state_short_postponed);
                break;
        }

        return matchStateText;
    }

    /**
     * matchTime is used only when matchTimeIsDisplayed is true. It is then joined with the label
     * through format_match_state, even when an unknown state left the label empty.
     */
    @NonNull
    public static String getMatchStateTextLongUpperCase(int matchState, String matchTime, boolean matchTimeIsDisplayed) {
        String matchTimeState = "";

        switch (matchState) {
            case 1:
                matchTimeState = getString(R.string.match_state_long_first_half_uppercase);
                break;
            case 2:
                matchTimeState = getString(R.string.match_state_long_half_time_uppercase);
                break;
            case 3:
                matchTimeState = getString(R.string.match_state_long_second_half_uppercase);
                break;
            case 4:
                matchTimeState = getString(R.string.match_state_long_extra_time_uppercase);
                break;
            case 5:
                matchTimeState = getString(R.string.match_state_long_extra_time_first_half_uppercase);
                break;
            case 6:
                matchTimeState = getString(R.string.match_state_long_extra_time_half_time_uppercase);
                break;
            case 7:
                matchTimeState = getString(R.string.match_state_long_extra_time_second_half_uppercase);
                break;
            case 8:
                matchTimeState = getString(R.string.match_state_long_penalties_uppercase);
                break;
            case 9:
                matchTimeState = getString(R.string.match_state_long_full_time_uppercase);
                break;
            case 101:
                matchTimeState = getString(R.string.match_state_long_abandoned_uppercase);
                break;
            case 102:
                matchTimeState = getString(R.string.match_state_long_postponed_uppercase);
                break;
        }

        if (matchTimeIsDisplayed) {
            matchTimeState = getString(R.string.format_match_state, matchTimeState, matchTime);
        }

        return matchTimeState;
    }

    /**
     * Returns the state a reporter would move the match to, or -1 when there is none. Example:
     * current state 2 with no next state set gives 3.
     */
    public static int getStateToBeReported(@NonNull MatchDetails matchDetails) {

        int stateCodeToBeReported = -1;

        // A next state already stored on the details (anything but -1) overrides the computed
        // progression.
        if (matchDetails.getNextState() != -1) {
            stateCodeToBeReported = matchDetails.getNextState();   // A next state has already been set
        } else {
            switch (matchDetails.getCurrentState()) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                    // States 0, 1, 2, 4, 5 and 6 each lead to the following code, e.g. the
                    // extra-time break 4 leads to 5.
                    stateCodeToBeReported = matchDetails.getCurrentState() + 1;
                    break;
                case 3:
                    // The second half ends either in the extra-time break (4) or straight at full
                    // time (9), depending on the match's extra-time flag.
                    if (matchDetails.isGoToExtraTime()) {
                        stateCodeToBeReported = 4;
                    } else {
                        stateCodeToBeReported = 9;
                    }
                    break;
                case 7:
                    // The extra-time second half leads directly to 9. States 8, 9, 101, 102 and
                    // unknown codes fall to default and give -1.
                    stateCodeToBeReported = 9;
                    break;
                default:
                    stateCodeToBeReported = -1;
            }
        }

        return stateCodeToBeReported;
    }


    /**
     * Counts the penalty shootout (8) as playing, and breaks, fixture and end states as not
     * playing. The non-short-circuit | on booleans gives the same result as ||.
     */
    public static boolean isPlayingPeriod(int currentState) {
        return (currentState == 1 |
                currentState == 3 |
                currentState == 5 |
                currentState == 7 |
                currentState == 8);

    }

    /**
     * Keeps everything from the '+' onward, so "90' + 6'" becomes "+ 6'"; a string without '+'
     * comes back unchanged.
     */
    @NonNull
    public static String getMatchMinuteShort(@NonNull String minutesString) {
        return minutesString.contains("+") ? minutesString.substring(minutesString.indexOf("+"), minutesString.length()) : minutesString;
    }

    /**
     * An extra value of -1 means no added time: minutes 45 with extra -1 gives "45'", and with
     * extra 2 gives "45'+2'". There are no spaces, unlike the mixed-format string.
     */
    @NonNull
    public static String getMatchMinute(MatchTime matchTime) {

        return (matchTime.getExtra() == -1) ?
                String.format("%1$d'", matchTime.getMinutes()) :
                String.format("%1$d'+%2$d'", matchTime.getMinutes(), matchTime.getExtra());
    }

    /**
     * True when the match can only be discussed and nothing can be reported: after full time, when
     * abandoned or postponed, or for a fixture that has nothing reportable yet. Live states and
     * unknown codes give false.
     */
    public static boolean isOnlyAllowedDiscussion(@NonNull MatchDetails matchDetails) {
        boolean result;

        switch (matchDetails.getCurrentState()) {
            case 0:
                // A fixture leaves discussion-only mode once either kick-off or line-ups become
                // reportable (30 seconds before start, or one hour before start with line-ups
                // present).
                result = !(isReadyToReportState(matchDetails) || isReadyToReportLineUps(matchDetails));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                result = false;
                break;
            case 9:
            case 101:
            case 102:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Needs at least one line-up entry on either side. It then allows line-ups in states 1 to 7,
     * but not in 8, 9, 101 or 102, and for a fixture only close to kick-off.
     */
    public static boolean isReadyToReportLineUps(@NonNull MatchDetails matchDetails) {

        boolean result = false;

        if (matchDetails.getHomePlayerLineUps().size() != 0 || matchDetails.getAwayPlayerLineUps().size() != 0) {
            switch (matchDetails.getCurrentState()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    result = true;
                    break;
                case 0:

                    // The difference is negative once the start has passed, which also satisfies
                    // the check. Example: start in 50 minutes passes (50 < 60); start in 2 hours
                    // does not.
                    boolean allowedTime = matchDetails.getStart() - System.currentTimeMillis() < TimeUnit.HOURS.toMillis(1);
                    result = allowedTime;

                    break;
            }
        }

        return result;
    }

    /**
     * Each current state maps to the time gate for leaving it; states 8 and above give false.
     * Every helper also rechecks the state, so calling one for the wrong state returns false.
     */
    public static boolean isReadyToReportState(@NonNull MatchDetails matchDetails) {
        boolean result = false;

        switch (matchDetails.getCurrentState()) {
            case 0:
                result = isReadyToReportKickOff(matchDetails);
                break;
            case 1:
                result = isReadyToReportHalfTime(matchDetails);
                break;
            case 2:
                result = isReadyToReportSecondHalf(matchDetails);
                break;
            case 3:
                result = isReadyToReportFullTimeOrExtraTime(matchDetails);
                break;
            case 4:
                result = isReadyToReportExtraTimeFirstHalf(matchDetails);
                break;
            case 5:
                result = isReadyToReportExtraTimeHalfTime(matchDetails);
                break;
            case 6:
                result = isReadyToReportExtraTimeSecondHalf(matchDetails);
                break;
            case 7:
                result = isReadyToReportAfterExtraTimeOrPenalties(matchDetails);
                break;
        }

        return result;
    }

    private static boolean isReadyToReportKickOff(@NonNull MatchDetails matchDetails) {
        boolean result;

        // Opens 30 seconds before the scheduled start and stays open afterwards. Example: start 20
        // seconds ahead gives -20 ≥ -30, so true; toSeconds truncates toward zero.
        result = (matchDetails.getCurrentState() == 0 &&
                ((int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - matchDetails.getStart()) >= -30));

        return result;
    }

    private static boolean isReadyToReportHalfTime(@NonNull MatchDetails matchDetails) {
        boolean result;

        // Measured from the scheduled start (getStart), not from when the first half was reported,
        // so a late kick-off still opens at 40 minutes after the scheduled time.
        result = (matchDetails.getCurrentState() == 1) &&
                ((int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - matchDetails.getStart()) >= 40);

        return result;
    }

    private static boolean isReadyToReportSecondHalf(@NonNull MatchDetails matchDetails) {
        boolean result = false;

        if (matchDetails.getCurrentState() == 2) {

            int minutesSinceKickOff = (int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - matchDetails.getStart());
            int minutesInCurrentState = (int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - matchDetails.getCurrentStateStart());

            // Both conditions must hold. Example: half time reported 48 minutes after start; at 58
            // minutes the break has lasted 10 but 58 < 59, so reporting opens one minute later.
            result = (minutesSinceKickOff >= 59 && minutesInCurrentState >= 10);
        }

        return result;
    }

    private static boolean isReadyToReportFullTimeOrExtraTime(@NonNull MatchDetails matchDetails) {
        boolean result = false;

        if (matchDetails.getCurrentState() == 3) {

            int minutesSinceKickOff = (int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - matchDetails.getStart());
            int minutesInCurrentState = (int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - matchDetails.getCurrentStateStart());

            // Requires 103 minutes since the scheduled start and at least 40 minutes of second
            // half.
            result = (minutesSinceKickOff >= 103 && minutesInCurrentState >= 40);
        }

        return result;
    }

    private static boolean isReadyToReportExtraTimeFirstHalf(@NonNull MatchDetails matchDetails) {
        // No time conditions
        return matchDetails.getCurrentState() == 4;
    }

    private static boolean isReadyToReportExtraTimeHalfTime(@NonNull MatchDetails matchDetails) {
        boolean result;

        // Only the time since this state began counts here: 12 minutes into the extra-time first
        // half.
        result = (matchDetails.getCurrentState() == 5) &&
                ((int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - matchDetails.getCurrentStateStart()) >= 12);

        return result;
    }

    private static boolean isReadyToReportExtraTimeSecondHalf(@NonNull MatchDetails matchDetails) {
        // No time conditions
        return matchDetails.getCurrentState() == 6;
    }

    private static boolean isReadyToReportAfterExtraTimeOrPenalties(@NonNull MatchDetails matchDetails) {
        boolean result;

        // Same 12-minute rule as the extra-time first half, measured from the start of the
        // extra-time second half.
        result = (matchDetails.getCurrentState() == 7) &&
                ((int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - matchDetails.getCurrentStateStart()) >= 12);

        return result;
    }

    /**
     * Scorers line for the home side (goals flagged local).
     */
    public static String getScorersHome(@NonNull MatchDetails matchDetails) {
        return getScorers(matchDetails, true);
    }

    /**
     * Scorers line for the away side (goals not flagged local).
     */
    public static String getScorersAway(@NonNull MatchDetails matchDetails) {
        return getScorers(matchDetails, false);
    }

    /**
     * Builds one text line for one side, with each scorer named once and their goals in time
     * order. Example: A at 10', B at 30', A at 80' gives A's entry "10'" and "80'" joined by
     * format_scorer_header_more_than_one_goal, then B's entry appended by
     * format_scorer_header_more_than_one_scorer. No goals gives "".
     */
    private static String getScorers(@NonNull MatchDetails matchDetails, boolean isLocalTeam) {
        String scorerHeader = "";

        //First, create a List of MatchEventGoal objects with the goals we want to add
        ArrayList<MatchEventGoal> goals = new ArrayList<>();

        for (MatchEvent matchEvent : matchDetails.getArrayList_MatchEvents()) {
            if (matchEvent.isGoal()) {
                // Relies on isGoal() being true only for MatchEventGoal instances; any other type
                // here would throw ClassCastException.
                MatchEventGoal matchEventGoal = (MatchEventGoal) matchEvent;

                // Comparing the local flag with isLocalTeam keeps only the requested side's goals.
                if (matchEventGoal.isIsLocalGoal() == isLocalTeam) {
                    goals.add(matchEventGoal);
                }
            }
        }

        //Sort the goals according to the goal time
        Collections.sort(goals, MatchEvent.Comparators.HappenedAt);

        //The maps are the easy way to put the goals in order and avoid scorers to be repeated
        //as the preferred goal print method involves printing scorers only once
        HashMap<Integer, String> mapToRemovePlayersRepeated = new HashMap<>();
        HashMap<String, String> mapGoalsToScorer = new HashMap<>();

        //Populate the maps
        //We modify this value on each iteration - player name must be unique!
        String scorerName;

        for (int i = 0; i < goals.size(); i++) {
            scorerName = goals.get(i).getScorer().getShortName();

            //This is the easy way to print all goals as the preferred way implies printing scorers only one time
            if (mapGoalsToScorer.get(scorerName) == null) {
                // The key is the map size before insertion, so scorers get indices 0, 1, 2 in
                // order of their first goal; a HashMap alone would not keep that order.
                mapToRemovePlayersRepeated.put(mapGoalsToScorer.size(), scorerName);  //Put the scorer names in order, but only once
                mapGoalsToScorer.put(scorerName, getGoalDetails(goals.get(i)));    //There's no goal from this scorer in the map, add the first goal
            } else {
                // The goals are already sorted, so each later goal by the same short name is
                // appended after the earlier ones.
                mapGoalsToScorer.put(scorerName, getString(R.string.format_scorer_header_more_than_one_goal, mapGoalsToScorer.get(scorerName), getGoalDetails(goals.get(i))));   //There's a goal from this scorer in the map. Append the new goal to what is already in the Hash Map
            }
        }

        //Loop through the HashMap and create a string with all scorers and goals
        for (int i = 0; i < mapGoalsToScorer.size(); i++) {
            // Both maps hold one entry per distinct scorer, so every index from 0 to size-1 is
            // present.
            String sName = mapToRemovePlayersRepeated.get(i);      //Get scorer name
            String sGoals = mapGoalsToScorer.get(mapToRemovePlayersRepeated.get(i));     //Get all goals from this scorer

            String stringWithScorerAndGoals = getString(R.string.format_scorer_header, sName, sGoals);

            // The first entry gets no separator; later ones are joined through
            // format_scorer_header_more_than_one_scorer.
            if (scorerHeader.isEmpty()) { //First scorer to be added
                scorerHeader = stringWithScorerAndGoals;
            } else { //Not the first scorer, we must append after the currently existing text
                scorerHeader = scorerHeader + getString(R.string.format_scorer_header_more_than_one_scorer, stringWithScorerAndGoals);
            }
        }

        return scorerHeader;
    }

    /**
     * Adds a penalty or own-goal acronym after the goal time. Penalty is checked first, so a goal
     * flagged as both shows only the penalty acronym.
     */
    private static String getGoalDetails(@NonNull MatchEventGoal goal) {
        String timeAndAcronym = goal.getMatchTimeString();

        if (goal.isPenalty()) {
            timeAndAcronym = getString(R.string.format_scorer_header_single_penalty, timeAndAcronym, getString(R.string.scorer_header_penalty_acronym));
        } else if (goal.isOwnGoal()) {
            timeAndAcronym = getString(R.string.format_scorer_header_single_penalty, timeAndAcronym, getString(R.string.scorer_header_own_goal_acronym));
        }

        return timeAndAcronym;
    }

    /**
     * Label for the state a report would move to, following the same progression as
     * getStateToBeReported but ignoring any stored next state. For example, 0 shows the first-half
     * label and 3 shows the extra-time break or full time. State 9 gives ""; 101, 102 and unknown
     * codes fall to the first-half label.
     */
    public static String getReportStateLabel(@NonNull MatchDetails matchDetails) {
        String reportStateStringShort;

        switch (matchDetails.getCurrentState()) {
            case 0:
                reportStateStringShort = getString(R.string.match_state_short_first_half);
                break;
            case 1:
                reportStateStringShort = getString(R.string.match_state_short_half_time);
                break;
            case 2:
                reportStateStringShort = getString(R.string.match_state_short_second_half);
                break;
            case 3:
                if (matchDetails.isGoToExtraTime()) {
                    reportStateStringShort = getString(R.string.match_state_short_ET_break);
                } else {
                    reportStateStringShort = getString(R.string.match_state_short_full_time);
                }
                break;
            case 4:
                reportStateStringShort = getString(R.string.match_state_short_ET_first_half);
                break;
            case 5:
                reportStateStringShort = getString(R.string.match_state_short_ET_half_time);
                break;
            case 6:
                reportStateStringShort = getString(R.string.match_state_short_ET_second_half);
                break;
            case 7:
                reportStateStringShort = getString(R.string.match_state_short_state_ET_end);
                break;
            case 8:
                reportStateStringShort = getString(R.string.match_state_short_full_time);
                break;
            case 9:
                reportStateStringShort = "";
                break;
            default:
                reportStateStringShort = getString(R.string.match_state_short_first_half);
        }

        return reportStateStringShort;
    }

    /**
     * True when either side lists exactly 11 players with squad role "starting"; 10 or 12 do not
     * count. The away side is counted only when the home side falls short.
     */
    public static boolean isThereLineUps(@NonNull MatchDetails matchDetails) {
        int startingElevenCount = 0;

        boolean isThereLineUps = false;

        for (PlayerLineUp pl : matchDetails.getHomePlayerLineUps()) {
            if (pl.getSquadRole().equals("starting")) {
                startingElevenCount++;
            }
        }

        if (startingElevenCount == 11) {
            isThereLineUps = true;
        } else {
            startingElevenCount = 0; // Reinitialise the counter

            for (PlayerLineUp pl : matchDetails.getAwayPlayerLineUps()) {
                if (pl.getSquadRole().equals("starting")) {
                    startingElevenCount++;
                }
            }

            if (startingElevenCount == 11) {
                isThereLineUps = true;
            }
        }

        return isThereLineUps;
    }

    /**
     * Returns a colour resource id, not a colour value: green while playing (including penalties),
     * blue-grey at full time, and cyan for the fixture, breaks, abandoned and postponed.
     */
    public static int getMatchStatusColor(@NonNull Match match) {
        return (UtilsMatch.isPlayingPeriod(match.getCurrentState())) ?
                R.color.green_500 :
                match.getCurrentState() == 9 ?
                        R.color.blue_grey_500 :
                        R.color.cyan_500;
    }

    /**
     * Any team id other than the home team's is treated as the away team. Example: 1-1 with a 4-3
     * shootout and the away team chosen gives 2.
     */
    public static int getResultCode(@NonNull Match match, int chosenTeamDbid) {
        /**
         * Returns an integer indicating whether the 'chosenTeamDbid' team has won, drawn or lost
         * Won: 0
         * Draw: 1
         * Lost: 2
         * * */

        int result = 0;   // By default, the chosen team has won

        // Scores are stored as strings and parsed here, so a non-numeric score throws
        // NumberFormatException.
        int localTeamGoals = Integer.valueOf(match.getHomeTeamScore());
        int awayTeamGoals = Integer.valueOf(match.getAwayTeamScore());

        boolean isLocal = chosenTeamDbid == match.getHomeTeam().getDbid();

        if (localTeamGoals == awayTeamGoals) {

            if (match.getPenaltyShootout().hasHappened()) {
                int localTeamPenalties = Integer.valueOf(match.getPenaltyShootout().getGlobalScore().getHomeScore());
                int awayTeamPenalties = Integer.valueOf(match.getPenaltyShootout().getGlobalScore().getAwayScore());

                // A level shootout score falls to the else branch and counts as an away win.
                if (localTeamPenalties > awayTeamPenalties) {
                    // Local team has won on penalties --> if chosen team is away team, it has lost
                    result = (isLocal) ? 0 : 2;
                } else {
                    // Away team has won on penalties --> if chosen team is home team, it has lost
                    result = (isLocal) ? 2 : 0;
                }
            } else {
                result = 1;
            }

        } else if (localTeamGoals > awayTeamGoals) {
            // Local team has won
            result = (isLocal) ? 0 : 2;

        } else {
            // Away team has won
            result = (isLocal) ? 2 : 0;
        }

        return result;
    }

    /**
     * Scans every event, so the last state-1 event wins; returns -1 when no kick-off event exists.
     */
    public static long getKickOffTime(@NonNull MatchDetails matchDetails) {
        long result = -1;

        for (MatchEvent event : matchDetails.getArrayList_MatchEvents()) {
            if (event.isState() && ((MatchEventState) event).getStateCode() == 1) {
                result = event.getHappenedAt();
            }
        }

        return result;
    }

    /**
     * Same scan for state 9. With no full-time event the result is Long.MAX_VALUE, so every
     * instant compares as earlier than it.
     */
    public static long getFullTime(@NonNull MatchDetails matchDetails) {
        long result = Long.MAX_VALUE;

        for (MatchEvent event : matchDetails.getArrayList_MatchEvents()) {
            if (event.isState() && ((MatchEventState) event).getStateCode() == 9) {
                result = event.getHappenedAt();
            }
        }

        return result;
    }

    /**
     * Builds the usual match-details intent from the shared context, then marks it with the
     * settings extra set to true.
     */
    public static Intent getMatchNotificationSettingsIntent(int dbidFixture, int dbidRound, int dbidTeamHome, int dbidTeamAway, boolean isLeagueTableShown) {
        Intent intent = MatchDetailsActivity.getIntent(mContext, dbidFixture, dbidRound, dbidTeamHome, dbidTeamAway, isLeagueTableShown);
        intent.putExtra(sNotificationSettings, true);

        return intent;
    }
}
