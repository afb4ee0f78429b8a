/*
 * Plain data object for a match: goals as strings, numeric state codes with timestamps, both
 * teams, and details such as penalties, round, dismissals, aggregate score, venue and outcome.
 * MatchOldDeserializer fills it through Gson reflection, so field names and types shape how JSON
 * is read into it. Besides its accessors, it classifies a match as live or over from the state
 * code. It orders matches by start time through the nested comparators, and its natural ordering
 * puts the earliest start first.
 */
package com.daltelin.daltelin.model.other.match.main;

import com.daltelin.daltelin.model.api.match.Dismissals;
import com.daltelin.daltelin.model.other.match.sub.AggregateScore;
import com.daltelin.daltelin.model.other.match.sub.MatchCompetition;
import com.daltelin.daltelin.model.other.match.sub.OutcomeOld;
import com.daltelin.daltelin.model.other.match.sub.PenaltyShootout;
import com.daltelin.daltelin.model.other.match.sub.RoundOld;
import com.daltelin.daltelin.model.other.match.sub.Venue;
import com.daltelin.daltelin.model.other.team.TeamV1;

import java.util.Comparator;

public class MatchOld implements Comparable<MatchOld> {

    private int dbid;
    private String homeGoals;
    private String awayGoals;
    private int currentState;
    private long currentStateStart;
    private int nextState;
    private long start;
    private TeamV1 homeTeam;
    private TeamV1 awayTeam;
    private PenaltyShootout penaltyShootout;
    private MatchCompetition competition;
    private boolean limitedCoverage;
    private RoundOld round;
    private boolean goToExtraTime;
    private boolean extraTimeHasHappened;
    private Dismissals dismissals;
    private AggregateScore aggregateScore;
    /**
     * Stored apart from aggregateScore and set on its own. Both hasAggregateScores and
     * isHasAggregateScores read this field.
     */
    private boolean mHasAggregateScores;
    private Venue venue;
    private OutcomeOld outcome;

    public int getDbid() {
        return dbid;
    }

    public void setDbid(int dbid) {
        this.dbid = dbid;
    }

    public boolean isHasAggregateScores() {
        return mHasAggregateScores;
    }

    public void setHasAggregateScores(boolean hasAggregateScores) {
        mHasAggregateScores = hasAggregateScores;
    }

    public String getHomeGoals() {
        return homeGoals;
    }

    public void setHomeGoals(String homeGoals) {
        this.homeGoals = homeGoals;
    }

    public String getAwayGoals() {
        return awayGoals;
    }

    public void setAwayGoals(String awayGoals) {
        this.awayGoals = awayGoals;
    }

    public boolean isExtraTimeHasHappened() {
        return extraTimeHasHappened;
    }

    public void setExtraTimeHasHappened(boolean extraTimeHasHappened) {
        this.extraTimeHasHappened = extraTimeHasHappened;
    }

    /**
     * Returns the same dbid value as getDbid.
     */
    public int getId() {
        return dbid;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public long getCurrentStateStart() {
        return currentStateStart;
    }

    public void setCurrentStateStart(long currentStateStart) {
        this.currentStateStart = currentStateStart;
    }

    public int getNextState() {
        return nextState;
    }

    public void setNextState(int nextState) {
        this.nextState = nextState;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public TeamV1 getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(TeamV1 homeTeam) {
        this.homeTeam = homeTeam;
    }

    public TeamV1 getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(TeamV1 awayTeam) {
        this.awayTeam = awayTeam;
    }

    /**
     * Same value as getHomeGoals, so the score comes back as a string, not a number.
     */
    public String getHomeTeamScore() {
        return homeGoals;
    }

    /**
     * Same value as getAwayGoals.
     */
    public String getAwayTeamScore() {
        return awayGoals;
    }

    public PenaltyShootout getPenaltyShootout() {
        return penaltyShootout;
    }

    public void setPenaltyShootout(PenaltyShootout penaltyShootout) {
        this.penaltyShootout = penaltyShootout;
    }

    public MatchCompetition getCompetition() {
        return competition;
    }

    public void setCompetition(MatchCompetition competition) {
        this.competition = competition;
    }

    public RoundOld getRound() {
        return round;
    }

    public void setRound(RoundOld round) {
        this.round = round;
    }

    public boolean isGoToExtraTime() {
        return goToExtraTime;
    }

    public void setGoToExtraTime(boolean goToExtraTime) {
        this.goToExtraTime = goToExtraTime;
    }

    /**
     * Reads the same field as isExtraTimeHasHappened.
     */
    public boolean hasExtraTimeHappened() {
        return extraTimeHasHappened;
    }

    public Dismissals getDismissals() {
        return dismissals;
    }

    public void setDismissals(Dismissals dismissals) {
        this.dismissals = dismissals;
    }

    public AggregateScore getAggregateScore() {
        return aggregateScore;
    }

    public void setAggregateScore(AggregateScore aggregateScore) {
        this.aggregateScore = aggregateScore;
    }

    public boolean hasAggregateScores() {
        return mHasAggregateScores;
    }

    public Venue getVenue() {
        return venue;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    public OutcomeOld getOutcome() {
        return outcome;
    }

    public void setOutcome(OutcomeOld outcome) {
        this.outcome = outcome;
    }

    public boolean isLimitedCoverage() {
        return limitedCoverage;
    }

    public void setLimitedCoverage(boolean limitedCoverage) {
        this.limitedCoverage = limitedCoverage;
    }

    /**
     * States 1 through 8 count as live. 0, 9 and any value below 0 or above 9 do not.
     */
    public boolean isLive() {
        return currentState > 0 && currentState < 9;
    }

    /**
     * Only state 9 counts as over, so a match in state 0 is neither live nor over.
     */
    public boolean isOver() {
        return currentState == 9;
    }

    @Override
    public int compareTo(MatchOld o) {
        // Delegates to START, so sorting MatchOld objects by natural order puts the earliest start
        // first.
        return Comparators.START.compare(this, o);
    }

    public static class Comparators {

        public static final Comparator<MatchOld> START = new Comparator<MatchOld>() {
            @Override
            public int compare(MatchOld left, MatchOld right) {
                // The long difference is reduced to its sign instead of being cast to int, because
                // a cast drops the high bits of large differences and can flip the sign. For
                // example, starts of 1000 and 2000 give -1000, so the result is -1.
                long diff = left.start - right.start;
                return diff > 0 ? 1 : diff < 0 ? -1 : 0;
            }
        };

        public static final Comparator<MatchOld> START_INVERSE = new Comparator<MatchOld>() {
            @Override
            public int compare(MatchOld left, MatchOld right) {
                long diff = left.start - right.start;
                // Same difference with the signs swapped, so later starts sort first. Starts of
                // 1000 and 2000 give 1 here.
                return diff < 0 ? 1 : diff > 0 ? -1 : 0;
            }
        };
    }

}
