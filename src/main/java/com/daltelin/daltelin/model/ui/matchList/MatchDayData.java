/*
 * Result of match-day deserialization: the competition groups in display order plus a map from
 * competition id to a number recorded when that group was created.
 */
package com.daltelin.daltelin.model.ui.matchList;

import android.util.SparseIntArray;

import java.util.ArrayList;

public class MatchDayData {

    //Contains matches, organised by competition
    private ArrayList<MatchDay> mMatchDayItems;

    private SparseIntArray mCompetitionIds; //Key is competitionId

    MatchDayData(ArrayList<MatchDay> matchDayItems, SparseIntArray competitionIds) {
        mCompetitionIds = competitionIds;
        mMatchDayItems = matchDayItems;
    }

    public ArrayList<MatchDay> getMatchDayItems() {
        return mMatchDayItems;
    }

    /**
     * True when no competition had any match.
     */
    public boolean isEmpty() {
        return mMatchDayItems.size() == 0;
    }

    public SparseIntArray getCompetitionIds() {
        return mCompetitionIds;
    }
}
