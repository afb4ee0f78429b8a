/*
 * Concrete holder behind StateDiscussionHeaderModel, with final fields, a readable toString, and
 * equality and hashing based on the four stored values.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader;

final class StateDiscussionHeaderModelValue extends StateDiscussionHeaderModel {

    private final int stateCode;
    private final long happenedAt;
    private final int minutes;
    private final int stoppageMinutes;

    StateDiscussionHeaderModelValue(int stateCode, long happenedAt, int minutes, int stoppageMinutes) {
        this.stateCode = stateCode;
        this.happenedAt = happenedAt;
        this.minutes = minutes;
        this.stoppageMinutes = stoppageMinutes;
    }

    @Override
    int getStateCode() {
        return stateCode;
    }

    @Override
    long getHappenedAt() {
        return happenedAt;
    }

    @Override
    int getMinutes() {
        return minutes;
    }

    @Override
    int getStoppageMinutes() {
        return stoppageMinutes;
    }

    @Override
    public String toString() {
        return "StateDiscussionHeaderUIM{" +
                "stateCode=" + stateCode +
                ", happenedAt=" + happenedAt +
                ", minutes=" + minutes +
                ", stoppageMinutes=" + stoppageMinutes +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any StateDiscussionHeaderModel and compares through its getters, so another
        // implementation holding the same four values counts as equal.
        if (o instanceof StateDiscussionHeaderModel) {
            StateDiscussionHeaderModel that = (StateDiscussionHeaderModel) o;
            return (this.stateCode == that.getStateCode())
                    && (this.happenedAt == that.getHappenedAt())
                    && (this.minutes == that.getMinutes())
                    && (this.stoppageMinutes == that.getStoppageMinutes());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies the running value by 1000003 before XOR-ing in each field, so field order
        // matters. For example, with all fields 0 the result is 1000003 to the fourth power,
        // wrapped to int.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= stateCode;
        h$ *= 1000003;
        // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves, the same way
        // Long.hashCode does.
        h$ ^= (int) ((happenedAt >>> 32) ^ happenedAt);
        h$ *= 1000003;
        h$ ^= minutes;
        h$ *= 1000003;
        h$ ^= stoppageMinutes;
        return h$;
    }

}
