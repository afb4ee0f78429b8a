/*
 * Carries one match's data: a start value, the score, penalty shootout, outcome, aggregate score,
 * a limited-coverage flag, the possible-states object and the dismissals. It also holds ids that
 * link the match to its round, the two teams, each side's players and the current state event. The
 * snake_case fields have getters only, while the id fields and the dismissals also have setters,
 * so only those can be changed through this class's methods.
 */
package com.daltelin.daltelin.model.api;

import android.util.SparseIntArray;

import com.daltelin.daltelin.model.other.match.MatchPossibleStates;
import com.daltelin.daltelin.model.other.match.sub.AggregateScore;
import com.daltelin.daltelin.model.other.match.sub.Outcome;
import com.daltelin.daltelin.model.other.match.sub.PenaltyShootout;

public class MatchEMOld extends ApiDefModel {

    /* Fields */

    private long start;
    private Score score;
    /**
     * These fields have no setters, so after construction they change only if something outside
     * this class's methods assigns them, for example reflection.
     */
    private PenaltyShootout penalty_shootout;
    private Outcome outcome;
    private AggregateScore aggregate_score;
    private boolean is_limited_coverage;
    private MatchPossibleStates is_state_possible;
    private Dismissals mDismissals;

    private int mRoundId;
    /**
     * Player ids are held in SparseIntArray objects stored by reference; each setter replaces the
     * whole array and does not merge entries.
     */
    private SparseIntArray mHomePlayerIds;
    private SparseIntArray mAwayPlayerIds;
    private int mHomeTeamId;
    private int mAwayTeamId;
    /**
     * Holds an event id, not a state code, and is changed only through setCurrentStateEventId.
     */
    private int mCurrentStateEventId;

    private final int next_state = -1;

    /* Methods */

    public long getStart() {
        return start;
    }

    public int getRoundId() {
        return mRoundId;
    }

    public void setRoundId(int mRoundId) {
        this.mRoundId = mRoundId;
    }

    public int getHomeTeamId() {
        return mHomeTeamId;
    }

    public void setHomeTeamId(int mHomeTeamId) {
        this.mHomeTeamId = mHomeTeamId;
    }

    public int getAwayTeamId() {
        return mAwayTeamId;
    }

    public void setAwayTeamId(int mAwayTeamId) {
        this.mAwayTeamId = mAwayTeamId;
    }

    public int getCurrentStateEventId() {
        return mCurrentStateEventId;
    }

    public void setCurrentStateEventId(int currentStateEventId) {
        mCurrentStateEventId = currentStateEventId;
    }

    public boolean isLimitedCoverage() {
        return is_limited_coverage;
    }

    public Score getScore() {
        return score;
    }

    public Outcome getOutcome() {
        return outcome;
    }

    public AggregateScore getAggregateScore() {
        return aggregate_score;
    }

    public PenaltyShootout getPenaltyShootout() {
        return penalty_shootout;
    }

    public Dismissals getDismissals() {
        return mDismissals;
    }

    public void setDismissals(Dismissals dismissals) {
        mDismissals = dismissals;
    }

    /**
     * Returns the is_state_possible field; the getter name does not match the field name, so a
     * rename must update both.
     */
    public MatchPossibleStates getPossibleStates() {
        return is_state_possible;
    }

    public SparseIntArray getHomePlayerIds() {
        return mHomePlayerIds;
    }

    public void setHomePlayerIds(SparseIntArray mHomePlayerIds) {
        this.mHomePlayerIds = mHomePlayerIds;
    }

    public SparseIntArray getAwayPlayerIds() {
        return mAwayPlayerIds;
    }

    public void setAwayPlayerIds(SparseIntArray mAwayPlayerIds) {
        this.mAwayPlayerIds = mAwayPlayerIds;
    }

    public int getNextState() {
        return 9;
    }
}
