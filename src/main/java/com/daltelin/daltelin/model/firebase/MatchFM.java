/*
 * Holds one match as read from the Firebase Realtime Database, with each public field bound to a
 * snake_case database key through @PropertyName. Three nested classes model the match's
 * sub-objects: two home/away goal pairs with the same shape (one for the aggregate score, one for
 * a penalty shootout) and an outcome holding a winner, a type and an extra-time flag. The
 * top-level class offers getters only, while the nested classes also have setters.
 */
package com.daltelin.daltelin.model.firebase;

import com.google.firebase.database.PropertyName;

@SuppressWarnings("unused")
public class MatchFM {

    /**
     * Stays null when the snapshot has no aggregate_score child, so callers must check it before
     * reading the goal counts.
     */
    @PropertyName(value = "aggregate_score")
    public FirebaseAggregateScore mAggregateScore;
    @PropertyName(value = "away_dismissals")
    public int mAwayDismissals;
    /**
     * Goal counts are declared long, while dismissal counts and ids are int, so the getters for
     * these two kinds return different widths.
     */
    @PropertyName(value = "away_goals")
    public long mAwayTeamGoals;
    @PropertyName(value = "away_id")
    public int mAwayTeamId;
    /**
     * A raw int code that this class does not interpret; its meaning lives with the code that
     * reads it.
     */
    @PropertyName(value = "state")
    public int mCurrentState;
    @PropertyName(value = "state_start")
    public long mCurrentStateStart;
    @PropertyName(value = "home_dismissals")
    public int mHomeDismissals;
    @PropertyName(value = "home_goals")
    public long mHomeTeamGoals;
    @PropertyName(value = "home_id")
    public int mHomeTeamId;
    @PropertyName(value = "limited_coverage")
    public boolean mIsLimitedCoverage;
    @PropertyName(value = "match_id")
    public int mMatchId;
    @PropertyName(value = "outcome")
    public FirebaseOutcome mOutcome;
    /**
     * Has the same home/away shape as the aggregate score but is a separate type, and is likewise
     * null when the penalty_score key is absent.
     */
    @PropertyName(value = "penalty_score")
    public FirebasePenaltyShootout mPenaltyShootout;
    @PropertyName(value = "round_id")
    public int mRoundId;
    @PropertyName(value = "start")
    public long mStart;

    public long getStart() {
        return mStart;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public int getHomeTeamId() {
        return mHomeTeamId;
    }

    public int getAwayTeamId() {
        return mAwayTeamId;
    }

    public int getRoundId() {
        return mRoundId;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public long getHomeTeamGoals() {
        return mHomeTeamGoals;
    }

    public long getAwayTeamGoals() {
        return mAwayTeamGoals;
    }

    public long getCurrentStateStart() {
        return mCurrentStateStart;
    }

    public int getHomeDismissals() {
        return mHomeDismissals;
    }

    public int getAwayDismissals() {
        return mAwayDismissals;
    }

    public FirebaseOutcome getOutcome() {
        return mOutcome;
    }

    public boolean isLimitedCoverage() {
        return mIsLimitedCoverage;
    }

    public FirebasePenaltyShootout getPenaltyShootout() {
        return mPenaltyShootout;
    }

    public FirebaseAggregateScore getAggregateScore() {
        return mAggregateScore;
    }

    /**
     * Maps the away and home keys to int goal counts, and has setters as well as the public
     * fields.
     */
    public static class FirebaseAggregateScore {

        @PropertyName(value = "away")
        public int mAwayGoals;
        @PropertyName(value = "home")
        public int mHomeGoals;

        public void setAwayGoals(int awayGoals) {
            mAwayGoals = awayGoals;
        }

        public void setHomeGoals(int homeGoals) {
            mHomeGoals = homeGoals;
        }

        public int getHomeGoals() {
            return mHomeGoals;
        }

        public int getAwayGoals() {
            return mAwayGoals;
        }
    }

    public static class FirebasePenaltyShootout {

        @PropertyName(value = "away")
        public int mAwayGoals;
        @PropertyName(value = "home")
        public int mHomeGoals;

        public void setAwayGoals(int awayGoals) {
            mAwayGoals = awayGoals;
        }

        public void setHomeGoals(int homeGoals) {
            mHomeGoals = homeGoals;
        }

        public int getHomeGoals() {
            return mHomeGoals;
        }

        public int getAwayGoals() {
            return mAwayGoals;
        }
    }

    /**
     * Winner and type are kept as plain strings exactly as read, and no set of allowed values is
     * enforced here.
     */
    public static class FirebaseOutcome {

        @PropertyName(value = "after_extra_time")
        public boolean mIsAfterExtraTime;
        @PropertyName(value = "type")
        public String mWinType;
        @PropertyName(value = "winner")
        public String mWinner;

        public void setAfterExtraTime(boolean afterExtraTime) {
            mIsAfterExtraTime = afterExtraTime;
        }

        public void setWinType(String winType) {
            mWinType = winType;
        }

        public void setWinner(String winner) {
            mWinner = winner;
        }

        public String getWinType() {
            return mWinType;
        }

        public String getWinner() {
            return mWinner;
        }

        public boolean isAfterExtraTime() {
            return mIsAfterExtraTime;
        }
    }
}
