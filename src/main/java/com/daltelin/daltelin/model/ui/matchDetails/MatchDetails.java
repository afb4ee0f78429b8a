/*
 * Flattens one match and its related API objects into a read-only value: ids, start time, current
 * and next state, team names, scores and flags for extra time, penalties and aggregate score. All
 * values are taken once in the constructor from MatchEMOld, the two TeamAM objects, RoundAM and an
 * optional MatchEventState; getters only return them. Team, round and score objects must be
 * non-null, whereas possible states, outcome, shootout, aggregate score and the state event may be
 * absent.
 */
package com.daltelin.daltelin.model.ui.matchDetails;

import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.RoundAM;
import com.daltelin.daltelin.model.api.TeamAM;
import com.daltelin.daltelin.model.api.match.matchEvents.MatchEventState;

public class MatchDetails {

    private int mMatchId;
    private long mStart;
    private int mRoundId;
    private int mNextState;

    private int mHomeTeamId;
    private int mAwayTeamId;

    private boolean mCanGoToExtraTime;
    private boolean mCanGoToPenalties;

    /**
     * Taken from RoundAM.isHasLeagueTable, so it describes the round rather than the match.
     */
    private boolean mRoundHasLeagueTable;
    private int mCurrentState;
    private long mCurrentStateStart;

    private boolean mHasPenaltyShootout;
    private boolean mHasAggregateScore;
    private boolean mHasExtraTime;

    private String mHomeTeamShortName;
    private String mAwayTeamShortName;
    private String mHomeTeamName;
    private String mAwayTeamName;

    private String mHomeTeamPenaltyScore;
    private String mAwayTeamPenaltyScore;

    private String mHomeTeamAggScore;
    private String mAwayTeamAggScore;

    private String mHomeTeamScore;
    private String mAwayTeamScore;

    MatchDetails(MatchEMOld matchEM, TeamAM homeTeam, TeamAM awayTeam, RoundAM round, MatchEventState matchEventState) {
        mMatchId = matchEM.getId();
        // Kept as the long the API object returns; no unit conversion happens here.
        mStart = matchEM.getStart();
        mRoundId = matchEM.getRoundId();
        mNextState = matchEM.getNextState();

        mHomeTeamId = matchEM.getHomeTeamId();
        mAwayTeamId = matchEM.getAwayTeamId();

        // Without a possible-states object both flags fall back to false rather than failing.
        mCanGoToExtraTime = (matchEM.getPossibleStates() != null)
                && matchEM.getPossibleStates().canGoToExtraTime();
        mCanGoToPenalties = (matchEM.getPossibleStates() != null)
                && matchEM.getPossibleStates().canGoToPenalties();

        // Holds the current state event id, the same id MatchDetailsDeserializer uses to look up
        // matchEventState.
        mCurrentState = matchEM.getCurrentStateEventId();
        mRoundHasLeagueTable = round.isHasLeagueTable();
        mHasPenaltyShootout = matchEM.getPenaltyShootout() != null;
        mHasAggregateScore = matchEM.getAggregateScore() != null;
        // 0L marks an unknown start of the current state when no state event was supplied.
        mCurrentStateStart = matchEventState != null ? matchEventState.getHappenedAt() : 0L;

        mHomeTeamShortName = homeTeam.getShortName();
        mAwayTeamShortName = awayTeam.getShortName();
        mHomeTeamName = homeTeam.getName();
        mAwayTeamName = awayTeam.getName();

        // Scores are kept as the strings the API object returns, not parsed numbers.
        mHomeTeamScore = matchEM.getScore().getHome();
        mAwayTeamScore = matchEM.getScore().getAway();

        // Extra time counts only when an outcome exists and reports it ended after extra time; a
        // match with no outcome yields false.
        mHasExtraTime = ((matchEM.getOutcome() != null) && matchEM.getOutcome().isAfterExtraTime());

        // Penalty and aggregate score strings stay null unless the matching object exists, so
        // callers should check hasPenaltyShootout or hasAggregateScore before reading them.
        if (mHasPenaltyShootout) {
            mHomeTeamPenaltyScore = matchEM.getPenaltyShootout().getHomeScore();
            mAwayTeamPenaltyScore = matchEM.getPenaltyShootout().getAwayScore();
        }

        if (mHasAggregateScore) {
            mHomeTeamAggScore = matchEM.getAggregateScore().getHomeScore();
            mAwayTeamAggScore = matchEM.getAggregateScore().getAwayScore();
        }
    }

    public int getMatchId() {
        return mMatchId;
    }

    public int getRoundId() {
        return mRoundId;
    }

    public boolean roundHasLeagueTable() {
        return mRoundHasLeagueTable;
    }

    public int getHomeTeamId() {
        return mHomeTeamId;
    }

    public int getAwayTeamId() {
        return mAwayTeamId;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public int getNextState() {
        return mNextState;
    }

    public long getStart() {
        return mStart;
    }

    public long getCurrentStateStart() {
        return mCurrentStateStart;
    }

    public boolean canGoToExtraTime() {
        return mCanGoToExtraTime;
    }

    public boolean canGoToPenalties() {
        return mCanGoToPenalties;
    }

    public String getHomeTeamScore() {
        return mHomeTeamScore;
    }

    public String getAwayTeamScore() {
        return mAwayTeamScore;
    }

    public String getHomeTeamAggScore() {
        return mHomeTeamAggScore;
    }

    public boolean hasPenaltyShootout() {
        return mHasPenaltyShootout;
    }

    public boolean hasAggregateScore() {
        return mHasAggregateScore;
    }

    public boolean hasExtraTime() {
        return mHasExtraTime;
    }

    public String getAwayTeamAggScore() {
        return mAwayTeamAggScore;
    }

    public String getHomeTeamPenaltyScore() {
        return mHomeTeamPenaltyScore;
    }

    public String getAwayTeamPenaltyScore() {
        return mAwayTeamPenaltyScore;
    }

    public String getHomeTeamShortName() {
        return mHomeTeamShortName;
    }

    public String getAwayTeamShortName() {
        return mAwayTeamShortName;
    }

    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    public String getAwayTeamName() {
        return mAwayTeamName;
    }
}
