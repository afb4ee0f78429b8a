/*
 * Wraps the sorted list of head-to-head matches built by the deserializer.
 */
package com.daltelin.daltelin.ui.matchDetails.info.headToHead;

import java.util.ArrayList;

public class HeadToHeadResult {

    private final ArrayList<HeadToHeadMatch> matches;

    HeadToHeadResult(ArrayList<HeadToHeadMatch> matches) {
        this.matches = matches;
    }

    public boolean isEmpty() {
        return matches.isEmpty();
    }

    /**
     * Returns the stored list itself, not a copy; a null list gives a new empty list instead.
     */
    public ArrayList<HeadToHeadMatch> getMatches() {
        if (matches == null) {
            return new ArrayList<>(0);
        } else {
            return matches;
        }
    }
}
