/*
 * Match-list row data for one match, extending MatchListMatch with outcome, dismissals, aggregate
 * and penalty-shootout details and whether the match can reach extra time or penalties. The
 * constructor copies what the MatchEMOld holds; the deserializer fills the competition id and the
 * team and state fields through setters afterwards.
 */
package com.daltelin.daltelin.model.ui.matchList;

import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.match.Dismissals;
import com.daltelin.daltelin.model.other.match.sub.AggregateScore;
import com.daltelin.daltelin.model.other.match.sub.Outcome;
import com.daltelin.daltelin.model.other.match.sub.PenaltyShootout;

public class MatchDayMatch extends MatchListMatch {

    private int mCompetitionId;
    private Outcome mOutcome;
    private Dismissals mDismissals;
    private boolean mCanGoToExtraTime;
    private boolean mCanGoToPenalties;

    private AggregateScore mAggregateScore;
    private PenaltyShootout mPenaltyShootout;

    MatchDayMatch(MatchEMOld matchEMOld) {
        super(matchEMOld);

        //Nullable objects from API
        mOutcome = matchEMOld.getOutcome();
        mDismissals = matchEMOld.getDismissals();
        mAggregateScore = matchEMOld.getAggregateScore();
        mPenaltyShootout = matchEMOld.getPenaltyShootout();

        // A missing possible-states object means neither extra time nor penalties.
        mCanGoToExtraTime = matchEMOld.getPossibleStates() != null && matchEMOld.getPossibleStates().canGoToExtraTime();
        mCanGoToPenalties = matchEMOld.getPossibleStates() != null && matchEMOld.getPossibleStates().canGoToPenalties();
    }

    /* Match state representations */
    public boolean isOver() {
        return mCurrentStateCode == 9;
    }

    @Override
    public boolean isFixture() {
        // State code 0 is also what the deserializer assigns when a match has no state event.
        return mCurrentStateCode == 0;
    }

    @Override
    public boolean isHomeWinner() {
        // A null outcome means neither side is reported as winner.
        return mOutcome != null && mOutcome.isHomeWinner();
    }

    @Override
    public boolean isAwayWinner() {
        return mOutcome != null && mOutcome.isAwayWinner();
    }

    /* UI details */
    public Dismissals getDismissals() {
        return mDismissals;
    }

    @Override
    public boolean canGoToExtraTime() {
        return mCanGoToExtraTime;
    }

    @Override
    public boolean canGoToPenalties() {
        return mCanGoToPenalties;
    }

    public int getCompetitionId() {
        return mCompetitionId;
    }

    /**
     * Stays 0 until the deserializer calls this after construction.
     */
    public void setCompetitionId(int competitionId) {
        mCompetitionId = competitionId;
    }
}
