/*
 * Domain view of a match, built either from the API model or from the Firebase model, with each
 * constructor filling its own subset of fields. The API path sets goals, winner and draw flags,
 * the outcome flag and the match start. The Firebase path sets goals and winner flags plus the
 * block of state, dismissal, coverage, aggregate and shootout fields. Fields that a path does not
 * set keep Java defaults, so callers must know which source built the object before relying on a
 * getter.
 */
package com.daltelin.daltelin.model.domain;

import com.daltelin.daltelin.model.api.MatchAM;
import com.daltelin.daltelin.model.firebase.MatchFM;

public class MatchDM {

    private final int mMatchId;
    private final int mHomeTeamId;
    private final int mAwayTeamId;
    private final String mHomeTeamGoals;
    private final String mAwayTeamGoals;
    private final boolean mIsHomeWinner;
    private final boolean mIsAwayWinner;

    /**
     * These three are non-final because the Firebase constructor does not assign them; for such
     * objects they stay 0 and false.
     */
    private long mMatchStart;
    private boolean mIsDraw;
    private boolean mHasOutcome;

    /** Below included only for cases where match is from Firebase **/
    private long mStart;
    private int mRoundId;
    private boolean mHasAggregateScore;
    private boolean mHasPenaltyShootout;
    /**
     * State code copied as-is from the Firebase model; it is 0 for matches built from the API.
     */
    private int mCurrentStateCode;
    private int mHomeDismissals;
    private int mAwayDismissals;
    private boolean mIsLimitedCoverage;
    private long mCurrentStateStart;
    private String mWinType;
    private boolean mExtraTimeHasHappened;
    private int mHomeTeamAggregateGoals;
    private int mAwayTeamAggregateGoals;
    private int mHomeTeamPenaltyShootoutGoals;
    private int mAwayTeamPenaltyShootoutGoals;
    /** ------------------------------------------------ **/

    /**
     * Constructors
     */

    public MatchDM(MatchAM aMatchAM) {

        // A missing score or outcome turns into empty goal strings and all-false result flags
        // instead of throwing.
        boolean scoreIsPresent = aMatchAM.getScore() != null;
        boolean outcomeIsPresent = aMatchAM.getOutcome() != null;

        mMatchId = aMatchAM.getId();
        mMatchStart = aMatchAM.getMatchStart();
        mHomeTeamId = aMatchAM.getHomeTeamId();
        mAwayTeamId = aMatchAM.getAwayTeamId();
        mHomeTeamGoals = scoreIsPresent ? aMatchAM.getScore().getHomeGoals() : "";
        mAwayTeamGoals = scoreIsPresent ? aMatchAM.getScore().getAwayGoals() : "";
        // A present outcome must have a non-null winner string. "draw", "home" and "away" each set
        // exactly one flag, and any other value leaves all three false.
        mIsDraw = outcomeIsPresent && aMatchAM.getOutcome().getWinner().equals(
                "draw");
        mIsHomeWinner = outcomeIsPresent && aMatchAM.getOutcome().getWinner().equals(
                "home");
        mIsAwayWinner = outcomeIsPresent && aMatchAM.getOutcome().getWinner().equals(
                "away");
        mHasOutcome = outcomeIsPresent;
    }

    //Construct from Firebase
    public MatchDM(MatchFM aMatchFM) {

        boolean outcomeIsPresent = aMatchFM.getOutcome() != null;
        boolean aggregateScoreIsPresent = aMatchFM.getAggregateScore() != null;
        boolean penaltyShootoutIsPresent = aMatchFM.getPenaltyShootout() != null;

        mStart = aMatchFM.getStart();
        mMatchId = aMatchFM.getMatchId();
        mRoundId = aMatchFM.getRoundId();
        mHasAggregateScore = aggregateScoreIsPresent;
        mHasPenaltyShootout = penaltyShootoutIsPresent;
        mHomeTeamId = aMatchFM.getHomeTeamId();
        mAwayTeamId = aMatchFM.getAwayTeamId();
        // String.valueOf turns the goal values into text, so 2 becomes "2", matching the String
        // type the API path uses.
        mHomeTeamGoals = String.valueOf(aMatchFM.getHomeTeamGoals());
        mAwayTeamGoals = String.valueOf(aMatchFM.getAwayTeamGoals());
        mCurrentStateCode = aMatchFM.getCurrentState();
        mHomeDismissals = aMatchFM.getHomeDismissals();
        mAwayDismissals = aMatchFM.getAwayDismissals();
        mIsLimitedCoverage = aMatchFM.isLimitedCoverage();
        mCurrentStateStart = aMatchFM.getCurrentStateStart();
        // Only the winner flags come from the outcome here; a "draw" winner leaves both winner
        // flags false, and isDraw stays false on this path.
        mIsHomeWinner = outcomeIsPresent && aMatchFM.getOutcome().getWinner()
                .equals("home");
        mIsAwayWinner = outcomeIsPresent && aMatchFM.getOutcome().getWinner()
                .equals("away");
        // With no outcome the win type is the empty string, while matches built from the API leave
        // it null.
        mWinType = outcomeIsPresent ? aMatchFM.getOutcome().getWinType() : "";
        mExtraTimeHasHappened = outcomeIsPresent && aMatchFM.getOutcome().isAfterExtraTime();
        // Missing aggregate or shootout data reads as 0; use isHasAggregateScore or
        // isHasPenaltyShootout to tell real zeros from no data. A missing aggregate gives 0 and
        // false, while a 0-0 aggregate gives 0 and true.
        mHomeTeamAggregateGoals = aggregateScoreIsPresent ? aMatchFM.getAggregateScore()
                .getHomeGoals() : 0;
        mAwayTeamAggregateGoals = aggregateScoreIsPresent ? aMatchFM.getAggregateScore()
                .getAwayGoals() : 0;
        mHomeTeamPenaltyShootoutGoals = penaltyShootoutIsPresent ? aMatchFM.getPenaltyShootout()
                .getHomeGoals() : 0;
        mAwayTeamPenaltyShootoutGoals = penaltyShootoutIsPresent ? aMatchFM.getPenaltyShootout()
                .getAwayGoals() : 0;
    }

    /**
     * Getters
     */

    public int getMatchId() {
        return mMatchId;
    }

    public int getHomeTeamId() {
        return mHomeTeamId;
    }

    public int getAwayTeamId() {
        return mAwayTeamId;
    }

    public String getHomeTeamGoals() {
        return mHomeTeamGoals;
    }

    public String getAwayTeamGoals() {
        return mAwayTeamGoals;
    }

    public boolean isHomeWinner() {
        return mIsHomeWinner;
    }

    public boolean isAwayWinner() {
        return mIsAwayWinner;
    }

    public long getMatchStart() {
        return mMatchStart;
    }

    public boolean isDraw() {
        return mIsDraw;
    }

    /**
     * Only the API constructor can make this true.
     */
    public boolean isHasOutcome() {
        return mHasOutcome;
    }

    /**
     * Set only by the Firebase constructor; it is 0 for matches built from the API.
     */
    public long getStart() {
        return mStart;
    }

    public int getRoundId() {
        return mRoundId;
    }

    public String getWinType() {
        return mWinType;
    }

    public int getHomeDismissals() {
        return mHomeDismissals;
    }

    public int getAwayDismissals() {
        return mAwayDismissals;
    }

    public int getCurrentStateCode() {
        return mCurrentStateCode;
    }

    public long getCurrentStateStart() {
        return mCurrentStateStart;
    }

    public boolean isHasAggregateScore() {
        return mHasAggregateScore;
    }

    public boolean isLimitedCoverage() {
        return mIsLimitedCoverage;
    }

    public boolean isHasPenaltyShootout() {
        return mHasPenaltyShootout;
    }

    public int getHomeTeamAggregateGoals() {
        return mHomeTeamAggregateGoals;
    }

    public int getAwayTeamAggregateGoals() {
        return mAwayTeamAggregateGoals;
    }

    public boolean isExtraTimeHasHappened() {
        return mExtraTimeHasHappened;
    }

    public int getHomeTeamPenaltyShootoutGoals() {
        return mHomeTeamPenaltyShootoutGoals;
    }

    public int getAwayTeamPenaltyShootoutGoals() {
        return mAwayTeamPenaltyShootoutGoals;
    }

}
