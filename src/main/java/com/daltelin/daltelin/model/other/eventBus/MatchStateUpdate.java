package com.daltelin.daltelin.model.other.eventBus;

/**
 * Event carrying a match's new state; the int is stored as given, without range checks.
 */
public class MatchStateUpdate {

    private final int mMatchState;

    /**
     * Create new event notifying state of match had been changed.
     *
     * @param matchState state of changed match.
     */
    public MatchStateUpdate(final int matchState) {
        mMatchState = matchState;
    }

    public int getMatchState() {
        return mMatchState;
    }
}
