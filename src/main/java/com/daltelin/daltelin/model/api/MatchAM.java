/*
 * Match model. The annotated fields hold coverage and knockout flags, the completion flag, the
 * start time and nested outcome and score objects. The state, round, team, dismissal and venue ids
 * have no SerializedName key and are the only fields with setters. Five inner classes mirror
 * nested JSON objects. Goal counts stay strings, and the penalty shootout reuses the score class
 * under its own 'score' key.
 */
package com.daltelin.daltelin.model.api;

import com.google.gson.annotations.SerializedName;

public class MatchAM extends ApiDefModel {


    /*
     Parameters
     */
    private int mCurrentStateId;
    private int mRoundId;
    private int mHomeTeamId;
    private int mHomeTeamDismissals;
    private int mAwayTeamId;
    private int mAwayTeamDismissals;
    private int mVenueId;
    @SerializedName("is_limited_coverage") private boolean mIsLimitedCoverage;
    @SerializedName("is_knockout_match") private boolean mIsKnockoutMatch;
    /**
     * Each nested object stays null when its key is missing, so callers must check a getter's
     * result before calling into it.
     */
    @SerializedName("outcome") private MatchApiModelOutcome mOutcome;
    @SerializedName("is_completed") private boolean mIsCompleted;
    /**
     * Aggregate score and score have the same home and away keys but are separate types; the
     * aggregate is a second pair of goal strings next to the match score.
     */
    @SerializedName("aggregate_score") private MatchApiModelAggregateScore mAggregateScore;
    @SerializedName("score") private MatchApiModelScore mScore;
    /**
     * The key is_state_possible holds an object, not a boolean; its extra_time and penalties flags
     * land in MatchApiModelPossibleStates.
     */
    @SerializedName("is_state_possible") private MatchApiModelPossibleStates mPossibleStates;
    /**
     * The start time is kept as a raw long with no conversion here.
     */
    @SerializedName("start") private long mMatchStart;
    @SerializedName("penalty_shootout") private MatchApiModelPenaltyShootout mPenaltyShootout;


    /*
     Getters
     */

    public int getVenueId() {
        return mVenueId;
    }

    public void setVenueId(int venueId) {
        this.mVenueId = venueId;
    }

    public int getRoundId() {
        return mRoundId;
    }

    public void setRoundId(int roundId) {
        this.mRoundId = roundId;
    }

    public int getHomeTeamId() {
        return mHomeTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.mHomeTeamId = homeTeamId;
    }

    public int getAwayTeamId() {
        return mAwayTeamId;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.mAwayTeamId = awayTeamId;
    }

    public int getCurrentStateId() {
        return mCurrentStateId;
    }

    /**
     * The parameter is named stateId but sets the current state id.
     */
    public void setCurrentStateId(int stateId) {
        this.mCurrentStateId = stateId;
    }

    public int getHomeTeamDismissals() {
        return mHomeTeamDismissals;
    }

    public void setHomeTeamDismissals(int homeTeamDismissals) {
        this.mHomeTeamDismissals = homeTeamDismissals;
    }

    public int getAwayTeamDismissals() {
        return mAwayTeamDismissals;
    }

    public void setAwayTeamDismissals(int awayTeamDismissals) {
        this.mAwayTeamDismissals = awayTeamDismissals;
    }

    public MatchApiModelAggregateScore getAggregateScore() {
        return mAggregateScore;
    }

    public MatchApiModelPossibleStates getPossibleStates() {
        return mPossibleStates;
    }

    public boolean isCompleted() {
        return mIsCompleted;
    }

    public MatchApiModelPenaltyShootout getPenaltyShootout() {
        return mPenaltyShootout;
    }

    public long getMatchStart() {
        return mMatchStart;
    }

    public MatchApiModelScore getScore() {
        return mScore;
    }

    public boolean isKnockoutMatch() {
        return mIsKnockoutMatch;
    }

    public MatchApiModelOutcome getOutcome() {
        return mOutcome;
    }

    public boolean isLimitedCoverage() {
        return mIsLimitedCoverage;
    }


    /*
     Inner classes for needed models that require certain values
     */
    public class MatchApiModelOutcome {


        /*
         Parameters
         */
        @SerializedName("winner") private String mWinner;
        @SerializedName("after_extra_time") private boolean mFinishedAfterExtraTime;
        /**
         * This 'type' belongs to the outcome object and is separate from the match's own type
         * inherited from ApiDefModel.
         */
        @SerializedName("type") private String mType;


        /*
         Getters
         */
        public String getWinner() {
            return mWinner;
        }

        public String getType() {
            return mType;
        }

        public boolean isFinishedAfterExtraTime() {
            return mFinishedAfterExtraTime;
        }
    }


    public class MatchApiModelScore {


        /*
         Parameters
         */
        @SerializedName("home") private String mHomeGoals;
        @SerializedName("away") private String mAwayGoals;


        /*
         Getters
         */
        public String getHomeGoals() {
            return mHomeGoals;
        }

        public String getAwayGoals() {
            return mAwayGoals;
        }
    }

    public class MatchApiModelPenaltyShootout {


        /*
         Parameters
         */
        @SerializedName("score") private MatchApiModelScore mPenaltyShootoutScore;

        /*
         Getters
         */
        public MatchApiModelScore getPenaltyShootoutScore() {
            return mPenaltyShootoutScore;
        }
    }


    public class MatchApiModelPossibleStates {


        /*
         Parameters
         */
        @SerializedName("extra_time") private boolean mIsExtraTimePossible;
        /**
         * Each flag reads false when its key is missing, the same as an explicit false.
         */
        @SerializedName("penalties") private boolean mIsPenaltyShootoutPossible;


        /*
         Getters
         */

        public boolean isPenaltyShootoutPossible() {
            return mIsPenaltyShootoutPossible;
        }

        public boolean isExtraTimePossible() {
            return mIsExtraTimePossible;
        }
    }


    /**
     * Same shape as MatchApiModelScore but a distinct class, so one cannot be passed where the
     * other is expected.
     */
    public class MatchApiModelAggregateScore {


        /*
         Parameters
         */
        @SerializedName("home") private String mHomeGoals;
        @SerializedName("away") private String mAwayGoals;


        /*
         Getters
         */
        public String getHomeGoals() {
            return mHomeGoals;
        }

        public String getAwayGoals() {
            return mAwayGoals;
        }
    }



}
