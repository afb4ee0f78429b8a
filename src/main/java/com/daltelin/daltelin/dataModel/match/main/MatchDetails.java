/*
 * Holds one match's full detail as plain mutable state: score strings, state numbers and their
 * timing, extra-time and result flags, both teams, competition, round, venue, dismissals, penalty
 * shootout, an optional aggregate score, both line-ups and the event list.
 * MatchDetailsDeserializer creates an empty instance and calls each setter once from a JSON
 * object. Nothing here checks or derives values, so every field keeps its Java default (0, false
 * or null) until it is set. Getters return the stored objects and lists themselves, so any change
 * a caller makes to a returned list is seen by every other holder of this instance.
 */
package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.dataModel.competition.Competition;
import com.daltelin.daltelin.dataModel.match.sub.AggregateScore;
import com.daltelin.daltelin.dataModel.match.sub.Dismissals;
import com.daltelin.daltelin.dataModel.match.sub.PenaltyShootout;
import com.daltelin.daltelin.dataModel.match.sub.Round;
import com.daltelin.daltelin.dataModel.match.sub.Venue;
import com.daltelin.daltelin.dataModel.player.PlayerLineUp;
import com.daltelin.daltelin.dataModel.team.TeamMatch;

import java.util.ArrayList;

public class MatchDetails {

    private int mDbid;
    /**
     * Goals are kept as the string read from JSON and never parsed here, so a caller needing
     * arithmetic must convert them itself.
     */
    private String mHomeGoals;
    private String mAwayGoals;
    /**
     * States are plain ints whose meaning is not defined in this class; the deserializer stores -1
     * in mNextState when the JSON value is null, so -1 there means no next state was given.
     */
    private int mCurrentState;
    private int mNextState;
    /**
     * Both times are longs copied straight from JSON; mCurrentStateStart is -1 when the source
     * sent null, so check for that before treating it as a time.
     */
    private long mStart;
    private long mCurrentStateStart;
    private boolean mIsResult;
    private boolean mGoToExtraTime;
    private boolean mExtraTimeHasHappened;
    private TeamMatch mHomeTeam;
    private TeamMatch mAwayTeam;
    private Round mRound;
    private Venue mVenue;
    private Competition mCompetition;
    private Dismissals mDismissals;
    private PenaltyShootout mPenaltyShootout;
    /**
     * After deserialization these lists are never null, though they may be empty; on a freshly
     * constructed instance they stay null until the setters run.
     */
    private ArrayList<PlayerLineUp> mHomePlayerLineUps;
    private ArrayList<PlayerLineUp> mAwayPlayerLineUps;
    /**
     * Events keep the order the factory produced them in; sort with MatchEvent's natural order
     * (newest first) or MatchEvent.Comparators.HappenedAt when an order is needed.
     */
    private ArrayList<MatchEvent> mArrayList_MatchEvents;
    /**
     * This flag is stored apart from mAggregateScore; the deserializer sets it true exactly when
     * the aggregate object is non-null, so code that sets one by hand should set the other to
     * match.
     */
    private boolean mHasAggregateScores;
    private AggregateScore mAggregateScore;

    public int getDbid() {
        return mDbid;
    }

    public void setDbid(int mDbid) {
        this.mDbid = mDbid;
    }

    public long getCurrentStateStart() {
        return mCurrentStateStart;
    }

    public void setCurrentStateStart(long mCurrentStateStart) {
        this.mCurrentStateStart = mCurrentStateStart;
    }

    public long getStart() {
        return mStart;
    }

    public void setStart(long mStart) {
        this.mStart = mStart;
    }

    public String getHomeGoals() {
        return mHomeGoals;
    }

    public void setHomeGoals(String mHomeGoals) {
        this.mHomeGoals = mHomeGoals;
    }

    public String getAwayGoals() {
        return mAwayGoals;
    }

    public void setAwayGoals(String mAwayGoals) {
        this.mAwayGoals = mAwayGoals;
    }

    public int getNextState() {
        return mNextState;
    }

    public void setNextState(int mNextState) {
        this.mNextState = mNextState;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setCurrentState(int mCurrentState) {
        this.mCurrentState = mCurrentState;
    }

    public boolean isGoToExtraTime() {
        return mGoToExtraTime;
    }

    public void setGoToExtraTime(boolean mGoToExtraTime) {
        this.mGoToExtraTime = mGoToExtraTime;
    }

    public boolean isResult() {
        return mIsResult;
    }

    public void setResult(boolean mIsResult) {
        this.mIsResult = mIsResult;
    }

    public boolean hasExtraTimeHappened() {
        return mExtraTimeHasHappened;
    }

    public void setExtraTimeHasHappened(boolean mExtraTimeHasHappened) {
        this.mExtraTimeHasHappened = mExtraTimeHasHappened;
    }

    public Round getRound() {
        return mRound;
    }

    public void setRound(Round mRound) {
        this.mRound = mRound;
    }

    public TeamMatch getHomeTeam() {
        return mHomeTeam;
    }

    public void setHomeTeam(TeamMatch mHomeTeam) {
        this.mHomeTeam = mHomeTeam;
    }

    public TeamMatch getAwayTeam() {
        return mAwayTeam;
    }

    public void setAwayTeam(TeamMatch mAwayTeam) {
        this.mAwayTeam = mAwayTeam;
    }

    public Venue getVenue() {
        return mVenue;
    }

    public void setVenue(Venue mVenue) {
        this.mVenue = mVenue;
    }

    public Competition getCompetition() {
        return mCompetition;
    }

    public void setCompetition(Competition mCompetition) {
        this.mCompetition = mCompetition;
    }

    public Dismissals getDismissals() {
        return mDismissals;
    }

    public void setDismissals(Dismissals mDismissals) {
        this.mDismissals = mDismissals;
    }

    public ArrayList<PlayerLineUp> getHomePlayerLineUps() {
        return mHomePlayerLineUps;
    }

    public void setHomePlayerLineUps(ArrayList<PlayerLineUp> homePlayerLineUps) {
        this.mHomePlayerLineUps = homePlayerLineUps;
    }

    public ArrayList<PlayerLineUp> getAwayPlayerLineUps() {
        return mAwayPlayerLineUps;
    }

    public void setAwayPlayerLineUps(ArrayList<PlayerLineUp> awayPlayerLineUps) {
        this.mAwayPlayerLineUps = awayPlayerLineUps;
    }

    public PenaltyShootout getPenaltyShootout() {
        return mPenaltyShootout;
    }

    public void setPenaltyShootout(PenaltyShootout penaltyShootout) {
        this.mPenaltyShootout = penaltyShootout;
    }

    public ArrayList<MatchEvent> getArrayList_MatchEvents() {
        return mArrayList_MatchEvents;
    }

    public void setArrayList_MatchEvents(ArrayList<MatchEvent> mArrayList_MatchEvents) {
        this.mArrayList_MatchEvents = mArrayList_MatchEvents;
    }

    public boolean hasAggregateScores() {
        return mHasAggregateScores;
    }

    public void setHasAggregateScores(boolean mHasAggregateScores) {
        this.mHasAggregateScores = mHasAggregateScores;
    }

    public AggregateScore getAggregateScore() {
        return mAggregateScore;
    }

    public void setAggregateScore(AggregateScore mAggregateScore) {
        this.mAggregateScore = mAggregateScore;
    }
}
