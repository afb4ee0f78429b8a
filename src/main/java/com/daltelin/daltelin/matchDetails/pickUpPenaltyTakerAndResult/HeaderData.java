/*
 * Copies the fields a match header needs from either a Match or a MatchDetails: the start time,
 * the current state and when it began, the extra-time flag, the team short names and scores, and,
 * when they apply, the aggregate and penalty-shootout scores. Objects are built only through the
 * two static getHeaderDetails factories, and each one calls the private constructor for its source
 * type. After that the fields are plain mutable values with getters and setters, with no link back
 * to the source object. The aggregate and penalty strings are filled only when their flags are
 * true, so callers should check hasAggregateScore and hasPenaltyShootout before reading them.
 */
package com.daltelin.daltelin.matchDetails.pickUpPenaltyTakerAndResult;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.dataModel.match.main.MatchDetails;

public class HeaderData {

    private boolean mHasPenaltyShootout;
    private boolean mHasAggregateScore;
    private boolean mHasExtraTime;
    private String mHomeTeamShortName;
    private String mAwayTeamShortName;
    private String mHomeTeamScore;
    private String mAwayTeamScore;
    /**
     * Null unless mHasAggregateScore was true at construction; the score is converted with
     * String.valueOf, so a numeric aggregate of 3 becomes "3".
     */
    private String mHomeTeamAggScore;
    private String mAwayTeamAggScore;
    /**
     * Null unless a shootout had happened at construction; taken as-is from the shootout's global
     * score.
     */
    private String mHomeTeamPenaltyScore;
    private String mAwayTeamPenaltyScore;
    /**
     * The state code and both times are copied unchanged from the source and are not interpreted
     * here.
     */
    private int mCurrentState;
    private long mStart;
    private long mCurrentStateStart;


    /**
     * getHomeTeam, getAwayTeam and getPenaltyShootout are dereferenced without checks, so each
     * must be non-null on the given match.
     */
    private HeaderData(@NonNull Match match) {

        mStart = match.getStart();
        mCurrentState = match.getCurrentState();
        mHasExtraTime = match.hasExtraTimeHappened();
        mCurrentStateStart = match.getCurrentStateStart();
        mHomeTeamShortName = match.getHomeTeam().getShortName();
        mAwayTeamShortName = match.getAwayTeam().getShortName();
        mHomeTeamScore = match.getHomeTeamScore();
        mAwayTeamScore = match.getAwayTeamScore();
        mHasAggregateScore = match.hasAggregateScores();
        mHasPenaltyShootout = match.getPenaltyShootout().hasHappened();


        // The flags are assigned above, so both conditional blocks read values taken from the same
        // source object.
        if(mHasAggregateScore){
            mHomeTeamAggScore = String.valueOf(match.getAggregateScore().getHomeTeamScore());
            mAwayTeamAggScore = String.valueOf(match.getAggregateScore().getAwayTeamScore());
        }

        if(mHasPenaltyShootout){
            mHomeTeamPenaltyScore = match.getPenaltyShootout().getGlobalScore().getHomeScore();
            mAwayTeamPenaltyScore = match.getPenaltyShootout().getGlobalScore().getAwayScore();
        }
    }

    public static HeaderData getHeaderDetails(@NonNull Match match){
        return new HeaderData(match);
    }

    private HeaderData(MatchDetails matchDetails) {

        mStart = matchDetails.getStart();
        mHasExtraTime = matchDetails.hasExtraTimeHappened();
        mCurrentState = matchDetails.getCurrentState();
        mCurrentStateStart = matchDetails.getCurrentStateStart();
        mHomeTeamShortName = matchDetails.getHomeTeam().getShortName();
        mAwayTeamShortName = matchDetails.getAwayTeam().getShortName();
        // For this source type the scores come from getHomeGoals and getAwayGoals, rather than
        // from getHomeTeamScore and getAwayTeamScore as on Match.
        mHomeTeamScore = matchDetails.getHomeGoals();
        mAwayTeamScore = matchDetails.getAwayGoals();
        mHasAggregateScore = matchDetails.hasAggregateScores();
        mHasPenaltyShootout = matchDetails.getPenaltyShootout().hasHappened();


        if(mHasAggregateScore){
            mHomeTeamAggScore = String.valueOf(matchDetails.getAggregateScore().getHomeTeamScore());
            mAwayTeamAggScore = String.valueOf(matchDetails.getAggregateScore().getAwayTeamScore());
        }

        if(mHasPenaltyShootout){
            mHomeTeamPenaltyScore = matchDetails.getPenaltyShootout().getGlobalScore().getHomeScore();
            mAwayTeamPenaltyScore = matchDetails.getPenaltyShootout().getGlobalScore().getAwayScore();
        }
    }

    public static HeaderData getHeaderDetails(@NonNull MatchDetails matchDetails){
        return new HeaderData(matchDetails);
    }


    /**
     * The "team name" accessors read and write the short-name fields.
     */
    public String getHomeTeamName() {
        return mHomeTeamShortName;
    }

    public void setHomeTeamName(String homeTeamName) {
        mHomeTeamShortName = homeTeamName;
    }

    public String getAwayTeamName() {
        return mAwayTeamShortName;
    }

    public void setAwayTeamName(String awayTeamName) {
        mAwayTeamShortName = awayTeamName;
    }

    public boolean hasPenaltyShootout() {
        return mHasPenaltyShootout;
    }

    /**
     * Setting the flag to true does not fill the penalty score strings; they have to be set
     * separately or they stay null.
     */
    public void setHasPenaltyShootout(boolean hasPenaltyShootout) {
        mHasPenaltyShootout = hasPenaltyShootout;
    }

    public boolean hasAggregateScore() {
        return mHasAggregateScore;
    }

    /**
     * Like the penalty flag, this does not fill the aggregate score strings.
     */
    public void setHasAggregateScore(boolean hasAggregateScore) {
        mHasAggregateScore = hasAggregateScore;
    }

    public String getHomeTeamScore() {
        return mHomeTeamScore;
    }

    public void setHomeTeamScore(String homeTeamScore) {
        mHomeTeamScore = homeTeamScore;
    }

    public String getAwayTeamScore() {
        return mAwayTeamScore;
    }

    public void setAwayTeamScore(String awayTeamScore) {
        mAwayTeamScore = awayTeamScore;
    }

    public String getHomeTeamAggScore() {
        return mHomeTeamAggScore;
    }

    public void setHomeTeamAggScore(String homeTeamAggScore) {
        mHomeTeamAggScore = homeTeamAggScore;
    }

    public String getAwayTeamAggScore() {
        return mAwayTeamAggScore;
    }

    public void setAwayTeamAggScore(String awayTeamAggScore) {
        mAwayTeamAggScore = awayTeamAggScore;
    }

    public String getHomeTeamPenaltyScore() {
        return mHomeTeamPenaltyScore;
    }

    public void setHomeTeamPenaltyScore(String homeTeamPenaltyScore) {
        mHomeTeamPenaltyScore = homeTeamPenaltyScore;
    }

    public String getAwayTeamPenaltyScore() {
        return mAwayTeamPenaltyScore;
    }

    public void setAwayTeamPenaltyScore(String awayTeamPenaltyScore) {
        mAwayTeamPenaltyScore = awayTeamPenaltyScore;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setCurrentState(int currentState) {
        mCurrentState = currentState;
    }

    public long getStart() {
        return mStart;
    }

    public void setStart(long start) {
        mStart = start;
    }

    public long getCurrentStateStart() {
        return mCurrentStateStart;
    }

    public void setCurrentStateStart(long currentStateStart) {
        mCurrentStateStart = currentStateStart;
    }

    public boolean hasExtraTime() {
        return mHasExtraTime;
    }

    public void setHasExtraTime(boolean hasExtraTime) {
        mHasExtraTime = hasExtraTime;
    }
}
