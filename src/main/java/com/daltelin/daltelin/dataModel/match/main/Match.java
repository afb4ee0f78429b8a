/*
 * Holds one football match as parsed by MatchDeserializer: identity, start time, state, scores,
 * both teams and nested details such as competition, round and aggregate score. The integer state
 * drives the status checks: values 1 to 8 count as live, 9 counts as over, and anything else
 * counts as neither. The natural order, and the two shared comparators, sort matches by start time
 * only. Matches with the same start time therefore compare as equal, whatever their other fields.
 */
package com.daltelin.daltelin.dataModel.match.main;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.match.sub.AggregateScore;
import com.daltelin.daltelin.dataModel.match.sub.Dismissals;
import com.daltelin.daltelin.dataModel.match.sub.MatchCompetition;
import com.daltelin.daltelin.dataModel.match.sub.Outcome;
import com.daltelin.daltelin.dataModel.match.sub.PenaltyShootout;
import com.daltelin.daltelin.dataModel.match.sub.Round;
import com.daltelin.daltelin.dataModel.match.sub.Season;
import com.daltelin.daltelin.dataModel.match.sub.Venue;
import com.daltelin.daltelin.dataModel.team.TeamMatch;

import java.util.Comparator;

public class Match implements Comparable<Match> {

    private int mDbid;
    /**
     * Start time used as the only sort key.
     */
    private long mStart;
    /**
     * State code. Values 1 to 8 mean live, 9 means over, and 0 or any other value means not yet
     * live.
     */
    private int mCurrentState;
    /**
     * Set to -1 by MatchDeserializer when the JSON value is null.
     */
    private long mCurrentStateStart;
    /**
     * Set to -1 by MatchDeserializer when the JSON value is null.
     */
    private int mNextState;
    /**
     * Goals are kept as the JSON strings and are not converted to numbers.
     */
    private String mAwayGoals;
    private String mHomeGoals;

    private TeamMatch mHomeTeam;
    private TeamMatch mAwayTeam;

    private PenaltyShootout mPenaltyShootout;

    private MatchCompetition mMatchCompetition;
    private Season mSeason;
    private Round mRound;
    private boolean mGoToExtraTime;
    private boolean mExtraTimeHasHappened;
    private Dismissals mDismissals;

    /**
     * Null when the JSON aggregateScore is null.
     */
    private AggregateScore mAggregateScore;

    //True when the json holds an aggregate score for this match.
    private boolean mHasAggregateScores;

    private Venue mVenue;
    private Outcome mOutcome;

    private boolean mIsLimitedCoverage;

    public int getDbid() {
        return mDbid;
    }

    public void setDbid(int dbid) {
        this.mDbid = dbid;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setCurrentState(int currentState) {
        this.mCurrentState = currentState;
    }

    public long getCurrentStateStart() {
        return mCurrentStateStart;
    }

    public void setCurrentStateStart(long currentStateStart) {
        this.mCurrentStateStart = currentStateStart;
    }

    public int getNextState() {
        return mNextState;
    }

    public void setNextState(int nextState) {
        this.mNextState = nextState;
    }

    public long getStart() {
        return mStart;
    }

    public void setStart(long start) {
        this.mStart = start;
    }

    public TeamMatch getHomeTeam() {
        return mHomeTeam;
    }

    public void setHomeTeam(TeamMatch homeTeam) {
        this.mHomeTeam = homeTeam;
    }

    public TeamMatch getAwayTeam() {
        return mAwayTeam;
    }

    public void setAwayTeam(TeamMatch awayTeam) {
        this.mAwayTeam = awayTeam;
    }

    /**
     * Returns the stored goal string as it is.
     */
    public String getHomeTeamScore() {
        return mHomeGoals;
    }

    public void setHomeGoals(String homeGoals) {
        this.mHomeGoals = homeGoals;
    }

    public String getAwayTeamScore() {
        return mAwayGoals;
    }

    public void setAwayGoals(String awayGoals) {
        this.mAwayGoals = awayGoals;
    }

    public PenaltyShootout getPenaltyShootout() {
        return mPenaltyShootout;
    }

    public void setPenaltyShootout(PenaltyShootout penaltyShootout) {
        this.mPenaltyShootout = penaltyShootout;
    }

    public MatchCompetition getCompetition() {
        return mMatchCompetition;
    }

    public void setCompetition(MatchCompetition matchCompetition) {
        this.mMatchCompetition = matchCompetition;
    }

    public Round getRound() {
        return mRound;
    }

    public void setRound(Round round) {
        this.mRound = round;
    }

    public boolean isGoToExtraTime() {
        return mGoToExtraTime;
    }

    public void setGoToExtraTime(boolean goToExtraTime) {
        this.mGoToExtraTime = goToExtraTime;
    }

    public boolean hasExtraTimeHappened() {
        return mExtraTimeHasHappened;
    }

    public void setExtraTimeHasHappened(boolean extraTimeHasHappened) {
        this.mExtraTimeHasHappened = extraTimeHasHappened;
    }

    public Dismissals getDismissals() {
        return mDismissals;
    }

    public void setDismissals(Dismissals dismissals) {
        this.mDismissals = dismissals;
    }

    public AggregateScore getAggregateScore() {
        return mAggregateScore;
    }

    public void setAggregateScore(AggregateScore aggregateScore) {
        this.mAggregateScore = aggregateScore;
    }

    public boolean hasAggregateScores() {
        return mHasAggregateScores;
    }

    public void setHasAggregateScores(boolean hasAggregateScores) {
        this.mHasAggregateScores = hasAggregateScores;
    }

    public Season getSeason() {
        return mSeason;
    }

    public void setSeason(Season season) {
        this.mSeason = season;
    }

    public Venue getVenue() {
        return mVenue;
    }

    public void setVenue(Venue venue) {
        this.mVenue = venue;
    }

    public Outcome getOutcome() {
        return mOutcome;
    }

    public void setOutcome(Outcome outcome) {
        this.mOutcome = outcome;
    }


    public boolean isLimitedCoverage() {
        return mIsLimitedCoverage;
    }

    public void setIsLimitedCoverage(boolean isLimitedCoverage) {
        this.mIsLimitedCoverage = isLimitedCoverage;
    }


    /**
     * Both bounds are strict: state 0 is not live yet, and state 9 is reported by isOver instead.
     * For example, state 4 gives isLive true and isOver false.
     */
    public boolean isLive() {
        return mCurrentState > 0 && mCurrentState < 9;
    }

    public boolean isOver() {
        return mCurrentState == 9;
    }


    @Override
    public int compareTo(@NonNull Match anotherMatch) {
        // Natural order is the START comparator, so sorting a list of matches puts the earliest
        // start first.
        return Comparators.START.compare(this, anotherMatch);
    }

    public static class Comparators {

        public static final Comparator<Match> START = new Comparator<Match>() {
            @Override
            public int compare(Match matchOne, Match matchTwo) {
                // Subtracts as long and then maps only the sign to -1, 0 or 1, so the int result
                // is never a truncated long difference. For example, starts of 1000 and 4000 give
                // -3000, which becomes -1, so the first match sorts earlier.
                final long comp = matchOne.mStart - matchTwo.mStart;
                return comp > 0 ? 1 : (comp < 0 ? -1 : 0);
            }
        };

        public static final Comparator<Match> START_INVERSE = new Comparator<Match>() {
            @Override
            public int compare(Match matchOne, Match matchTwo) {
                final long comp = matchOne.mStart - matchTwo.mStart;
                // Uses the same difference with the signs reversed, which puts the latest start
                // first. Starts of 1000 and 4000 give 1 here.
                return comp < 0 ? 1 : (comp > 0 ? -1 : 0);
            }
        };

    }
}
