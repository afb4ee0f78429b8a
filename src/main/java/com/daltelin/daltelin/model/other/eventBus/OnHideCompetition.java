/*
 * An event carrying the id of one competition, set only at construction.
 */
package com.daltelin.daltelin.model.other.eventBus;

public class OnHideCompetition {

    private int mCompetitionId;

    public OnHideCompetition(final int competitionId) {
        mCompetitionId = competitionId;
    }

    public int getCompetitionId() {
        return mCompetitionId;
    }

}
