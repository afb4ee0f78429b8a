/*
 * Stand-in for firebase-jobdispatcher's Trigger (no registry serves firebase-jobdispatcher): when
 * a job may run.
 */
package com.firebase.jobdispatcher;

public final class Trigger {

    private Trigger() {
    }

    /** Between windowStart and windowEnd seconds from scheduling. */
    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("Invalid execution window: " + windowStart + " to " + windowEnd);
        }
        return new JobTrigger(windowStart, windowEnd);
    }
}
