/*
 * Stand-in for firebase-jobdispatcher's JobTrigger (no registry serves firebase-jobdispatcher):
 * an execution window, in seconds from scheduling.
 */
package com.firebase.jobdispatcher;

public final class JobTrigger {

    final int windowStart;
    final int windowEnd;

    JobTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
