package com.daltelin.daltelin.model.other.match;

/**
 * No constructor or setter here assigns these fields; if nothing fills them, both read false.
 */
public class MatchPossibleStates {

    private boolean extra_time;
    private boolean penalties;

    /**
     * Check if it is possible to go to extra time.
     *
     * @return true if possible, false if not.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean canGoToExtraTime() {
        return extra_time;
    }

    /**
     * Check if it is possible to go to penalties.
     *
     * @return true if possible, false if not.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean canGoToPenalties() {
        return penalties;
    }
}
