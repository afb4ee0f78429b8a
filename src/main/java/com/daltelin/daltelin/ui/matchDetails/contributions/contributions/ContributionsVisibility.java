/*
 * Decides from one match which contribution kinds are offered, by testing the match's state code
 * and its match-start and state-start times against fixed windows. All flags are computed once in
 * the constructor and never recomputed. Goal, card, penalty and substitution share one result,
 * while final score, state and lineups each have their own window. anyVisible combines goal, final
 * score and state.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import com.daltelin.daltelin.helpers.LineupUtils;
import com.daltelin.databinding4.MatchTextFormatter;
import com.daltelin.model.MatchDM;
import com.daltelin.utils.common.time.DateTimeUtils;

import java.util.concurrent.TimeUnit;

public class ContributionsVisibility {

    /**
     * Window lengths in milliseconds: 24 h = 86,400,000, 2 h = 7,200,000, 10 min = 600,000, 72 h =
     * 259,200,000, 1 h = 3,600,000.
     */
    public static final long TWENTY_FOUR_HOURS = TimeUnit.HOURS.toMillis(24);
    public static final long TWO_HOURS = TimeUnit.HOURS.toMillis(2);
    public static final long TEN_MINUTES_PRIMARY = TimeUnit.MINUTES.toMillis(10);
    /**
     * Same length as TEN_MINUTES_PRIMARY. In isCurrentlyContributable, the first bounds the
     * millisUntil(matchStart) test and this one bounds the millisSince(stateStart) test.
     */
    public static final long TEN_MINUTES_SECONDARY = TimeUnit.MINUTES.toMillis(10);
    public static final long SEVENTY_TWO_HOURS = TimeUnit.HOURS.toMillis(72);
    public static final long ONE_HOUR = TimeUnit.HOURS.toMillis(1);
    private final boolean cardVisible;
    private final boolean anyContributionVisible;
    private final boolean penaltyVisible;
    private final boolean substitutionVisible;
    private final boolean finalScoreVisible;
    private final boolean stateVisible;
    private final boolean lineupsVisible;
    private final boolean anyVisible;

    public ContributionsVisibility(MatchDM match) {
        // The chained assignment gives goal, card, penalty and substitution the same value, so
        // changing one of them independently means splitting this line.
        anyContributionVisible = cardVisible = penaltyVisible = substitutionVisible = isCurrentlyContributable(match.getMatchStart(),
                match.getCurrentStateCode(), match.getCurrentStateStart());
        finalScoreVisible = isRecentMatchContributable(match.getMatchStart(), match.getCurrentStateCode());
        stateVisible = isStateContributionVisible(match.getMatchStart(), match.getCurrentStateCode());

        lineupsVisible = isRecentlyContributable(match.getMatchStart(), match.getCurrentStateCode(), match.getCurrentStateStart());
        // Lineups are not part of anyVisible, so a match where only lineups qualify still reports
        // no contribution visible.
        anyVisible = anyContributionVisible || finalScoreVisible || stateVisible;
    }

    private static boolean isCurrentlyContributable(long matchStart, int stateCode, long stateStart) {
        // Inclusive bound: a millisUntil result of exactly 600,000 still qualifies, but only while
        // isNotStarted accepts the state code.
        final boolean soonBeforeAStartingOrKickOff = DateTimeUtils.millisUntil(matchStart) <= TEN_MINUTES_PRIMARY && MatchTextFormatter.isNotStarted(stateCode);
        final boolean thisInProgress = MatchTextFormatter.isMatchInProgress(stateCode);

        // This window is measured with millisSince(stateStart) rather than the match start, and
        // applies only to state codes that LineupUtils.isPlaceholderState accepts.
        final boolean soonAfterKickingOff = LineupUtils.isPlaceholderState(stateCode) && DateTimeUtils.millisSince(stateStart) <= TEN_MINUTES_SECONDARY;
        return soonBeforeAStartingOrKickOff || thisInProgress || soonAfterKickingOff;
    }

    private static boolean isRecentlyContributable(long matchStart, int stateCode, long stateStart) {
        // Same three-way test as isCurrentlyContributable, but with wider, exclusive bounds: below
        // 7,200,000 from millisUntil and below 86,400,000 from millisSince. A millisUntil of
        // exactly 7,200,000 does not qualify.
        final boolean soonBeforeAStartingOrKickOff = DateTimeUtils.millisUntil(matchStart) < TWO_HOURS && MatchTextFormatter.isNotStarted(stateCode);
        final boolean thisInProgress = MatchTextFormatter.isMatchInProgress(stateCode);

        final boolean recentlyAfterKickingOff = LineupUtils.isPlaceholderState(stateCode) && DateTimeUtils.millisSince(stateStart) < TWENTY_FOUR_HOURS;
        return soonBeforeAStartingOrKickOff || thisInProgress || recentlyAfterKickingOff;
    }

    /**
     * Codes 1 to 7 always yield true, because each isStateN check repeats its case label. Code 0
     * depends on the one-hour kickoff test, and any other code, including negatives, yields false.
     * h only carries the result as 1 or 0.
     */
    private static boolean isStateContributionVisible(long matchStart, int stateCode) {
        int h = 1;
        switch (stateCode) {
            case 0:
                h = isKickoffContributionVisible(stateCode, matchStart) ? 1 : 0;
                break;
            case 1:
                h = isStateOne(stateCode) ? 1 : 0;
                break;
            case 2:
                h = isStateTwo(stateCode) ? 1 : 0;
                break;
            case 3:
                h = isStateThree(stateCode) ? 1 : 0;
                break;
            case 4:
                h = isStateFour(stateCode) ? 1 : 0;
                break;
            case 5:
                h = isStateFive(stateCode) ? 1 : 0;
                break;
            case 6:
                h = isStateSix(stateCode) ? 1 : 0;
                break;
            case 7:
                h = isStateSeven(stateCode) ? 1 : 0;
                break;
            default:
                h = 0;
                break;
        }

        return h == 0 ? false : true;
    }

    private static boolean isKickoffContributionVisible(int stateCode, long matchStart) {
        // Exclusive bound: a millisUntil of 3,599,999 qualifies and 3,600,000 does not. The
        // stateCode test repeats the switch case, so it always holds when called from case 0.
        return stateCode == 0 && DateTimeUtils.millisUntil(matchStart) < ONE_HOUR;
    }

    private static boolean isRecentMatchContributable(long matchStart, int stateCode) {
        final long millisUntil = DateTimeUtils.millisUntil(matchStart);
        // The millisUntil > 0 test drops zero and negative results from this half.
        final boolean soonBeforeAStarting = millisUntil <= ONE_HOUR && millisUntil > 0;
        final long millisSince = DateTimeUtils.millisSince(matchStart);
        // Both windows are ANDed with isNotStarted on the state code, so a state code that check
        // rejects hides the final-score option whatever the times are.
        final boolean recentlyAfterAStarted = millisSince <= SEVENTY_TWO_HOURS && millisSince > 0;
        return MatchTextFormatter.isNotStarted(stateCode) && (soonBeforeAStarting || recentlyAfterAStarted);
    }

    /**
     * Returns the shared flag from the chained assignment, which has the same value as card,
     * penalty and substitution.
     */
    public boolean isGoalVisible() {
        return anyContributionVisible;
    }

    public boolean isCardVisible() {
        return cardVisible;
    }

    public boolean isStateVisible() {
        return stateVisible;
    }

    public boolean isLineupsVisible() {
        return lineupsVisible;
    }

    public boolean isPenaltyVisible() {
        return penaltyVisible;
    }

    public boolean isFinalScoreVisible() {
        return finalScoreVisible;
    }

    /**
     * Combines goal, final score and state. ContributionsViewUiModel uses it for the timeline
     * flag.
     */
    public boolean isAnyContributionVisible() {
        return anyVisible;
    }

    public boolean isSubstitutionVisible() {
        return substitutionVisible;
    }

    /**
     * Each isStateN helper is a plain equality test used by exactly one switch case.
     */
    private static boolean isStateOne(int stateCode) {
        return stateCode == 1;
    }

    private static boolean isStateTwo(int stateCode) {
        return stateCode == 2;
    }

    private static boolean isStateThree(int stateCode) {
        return stateCode == 3;
    }

    private static boolean isStateFour(int stateCode) {
        return stateCode == 4;
    }

    private static boolean isStateFive(int stateCode) {
        return stateCode == 5;
    }

    private static boolean isStateSix(int stateCode) {
        return stateCode == 6;
    }

    private static boolean isStateSeven(int stateCode) {
        return stateCode == 7;
    }
}
