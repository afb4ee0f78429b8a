/*
 * An event pairing a competition id with the position of the tab that raised it; both are set only
 * in the constructor.
 */
package com.daltelin.daltelin.model.other.eventBus;

public class OnCompetitionCardViewStateChanged {

    private int mCompetitionId;
    private int mCallerTabPosition;

    /**
     * The parameters take the tab position first and the competition id second, the reverse of the
     * field order.
     */
    public OnCompetitionCardViewStateChanged(final int callerTabPosition, final int competitionId) {
        mCompetitionId = competitionId;
        mCallerTabPosition = callerTabPosition;
    }

    public int getCompetitionId() {
        return mCompetitionId;
    }

    public int getCallerTabPosition() {
        return mCallerTabPosition;
    }
}
