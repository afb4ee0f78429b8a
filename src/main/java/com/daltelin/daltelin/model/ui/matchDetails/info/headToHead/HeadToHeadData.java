/*
 * Holds the head-to-head match list built by the deserializer and treats a null list as empty, so
 * callers get size zero and an empty list instead of null.
 */
package com.daltelin.daltelin.model.ui.matchDetails.info.headToHead;

import java.util.ArrayList;

public class HeadToHeadData {

    private ArrayList<HeadToHeadMatch> mHeadToHeadMatches;

    HeadToHeadData(ArrayList<HeadToHeadMatch> headToHeadMatches) {
        mHeadToHeadMatches = headToHeadMatches;
    }

    public boolean isEmpty() {
        return mHeadToHeadMatches == null || mHeadToHeadMatches.isEmpty();
    }

    public ArrayList<HeadToHeadMatch> getHeadToHeadMatches() {
        // A null list yields a new zero-capacity list on each call; adding to that returned list
        // leaves this object unchanged.
        return mHeadToHeadMatches == null ? new ArrayList<HeadToHeadMatch>(0) : mHeadToHeadMatches;
    }

    public int getSize() {
        return (mHeadToHeadMatches == null) ? 0 : mHeadToHeadMatches.size();
    }
}
