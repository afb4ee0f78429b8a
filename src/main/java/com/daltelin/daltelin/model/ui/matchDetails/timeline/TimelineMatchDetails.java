/*
 * Flattens a raw match, its resolved teams, its current state event and its round into display
 * fields for the timeline header, all computed once in the constructor. Optional inputs fall back
 * to defaults. Missing teams give empty short names, and a missing state gives code 0 and start 0.
 * A missing round means no league table. Missing penalty or aggregate scores give empty strings
 * with their has-flags false. The getters only return these stored values.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline;

import com.daltelin.daltelin.model.api.ApiDefModel;
import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.RoundAM;
import com.daltelin.daltelin.model.api.TeamAM;
import com.daltelin.daltelin.model.api.match.matchEvents.MatchEventState;

public class TimelineMatchDetails extends ApiDefModel {

    private long mStart;
    private int mNextState;
    private int mHomeTeamId;
    private int mAwayTeamId;
    private String mHomeTeamScore;
    private String mAwayTeamScore;
    private String mHomePenaltyScore;
    private String mAwayPenaltyScore;
    private boolean mHasPenaltyScores;
    private String mHomeAggregateScore;
    private String mAwayAggregateScore;
    private boolean mHasAggregateScores;
    private boolean mHasRoundLeagueTable;
    private String mHomeTeamShortName;
    private String mAwayTeamShortName;
    private int mCurrentStateCode;
    private long mCurrentStateStart;
    private boolean mHasExtraTimeHappened;

    TimelineMatchDetails(MatchEMOld rawMatch, TeamAM homeTeam, TeamAM awayTeam, MatchEventState currentMatchState, RoundAM currentMatchRound) {
        // mId is the inherited ApiDefModel field.
        mId = rawMatch.getId();
        mStart = rawMatch.getStart();
        mNextState = rawMatch.getNextState();
        mHomeTeamId = rawMatch.getHomeTeamId();
        mAwayTeamId = rawMatch.getAwayTeamId();
        // Unlike the penalty and aggregate scores, the main score is read without a null check, so
        // rawMatch must carry a score object.
        mHomeTeamScore = rawMatch.getScore().getHome();
        mAwayTeamScore = rawMatch.getScore().getAway();
        // The has-flags must be set before the penalty and aggregate score lines below, which read
        // them to choose between the real scores and empty strings.
        mHasPenaltyScores = rawMatch.getPenaltyShootout() != null;
        mHasAggregateScores = rawMatch.getAggregateScore() != null;
        // This is false both when the round is unknown and when the round has no league table.
        mHasRoundLeagueTable = currentMatchRound != null && currentMatchRound.isHasLeagueTable();
        mHomeTeamShortName = homeTeam == null ? "" : homeTeam.getShortName();
        mAwayTeamShortName = awayTeam == null ? "" : awayTeam.getShortName();
        // The fallback 0 for the code and the start is used when no current state event was
        // resolved.
        mCurrentStateCode = currentMatchState == null ? 0 : currentMatchState.getStateCode();
        mCurrentStateStart = currentMatchState == null ? 0 : currentMatchState.getHappenedAt();
        // For example, with no shootout, mHasPenaltyScores is false and both penalty scores are
        // empty strings, not null.
        mHomePenaltyScore = mHasPenaltyScores ? rawMatch.getPenaltyShootout().getHomeScore() : "";
        mAwayPenaltyScore = mHasPenaltyScores ? rawMatch.getPenaltyShootout().getAwayScore() : "";
        // This is true only when an outcome is present and it reports extra time.
        mHasExtraTimeHappened = rawMatch.getOutcome() != null && rawMatch.getOutcome().isAfterExtraTime();
        mHomeAggregateScore = mHasAggregateScores ? rawMatch.getAggregateScore().getHomeScore() : "";
        mAwayAggregateScore = mHasAggregateScores ? rawMatch.getAggregateScore().getAwayScore() : "";
    }

    public boolean hasRoundLeagueTable() {
        return mHasRoundLeagueTable;
    }

    public long getStart() {
        return mStart;
    }

    public int getNextState() {
        return mNextState;
    }

    public boolean hasExtraTimeHappened() {
        return mHasExtraTimeHappened;
    }

    public int getCurrentStateCode() {
        return mCurrentStateCode;
    }

    public long getCurrentStateStart() {
        return mCurrentStateStart;
    }

    public String getHomeTeamScore() {
        return mHomeTeamScore;
    }

    public String getAwayTeamScore() {
        return mAwayTeamScore;
    }

    public String getHomePenaltyScore() {
        return mHomePenaltyScore;
    }

    public String getAwayPenaltyScore() {
        return mAwayPenaltyScore;
    }

    public boolean hasPenaltyScores() {
        return mHasPenaltyScores;
    }

    public String getHomeAggregateScore() {
        return mHomeAggregateScore;
    }

    public String getAwayAggregateScore() {
        return mAwayAggregateScore;
    }

    public boolean hasAggregateScores() {
        return mHasAggregateScores;
    }

    public int getHomeTeamId() {
        return mHomeTeamId;
    }

    public int getAwayTeamId() {
        return mAwayTeamId;
    }

    public String getHomeTeamShortName() {
        return mHomeTeamShortName;
    }

    public String getAwayTeamShortName() {
        return mAwayTeamShortName;
    }
}
