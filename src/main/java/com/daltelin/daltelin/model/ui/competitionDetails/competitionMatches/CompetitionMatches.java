/*
 * Holds a flat list that mixes day headers, stored as Long start times, with match items, plus a
 * precomputed first-fixture position. Callers tell the two kinds apart with isHeader or getMatch.
 * Only code in this package can build one.
 */
package com.daltelin.daltelin.model.ui.competitionDetails.competitionMatches;

import java.util.ArrayList;

public class CompetitionMatches {
    private ArrayList<Object> mCompetitionMatchesData;
    private int mFirstFixturePosition;

    // Package private constructor
    CompetitionMatches(ArrayList<Object> list, int firstFixturePosition) {
        this.mCompetitionMatchesData = list;
        this.mFirstFixturePosition = firstFixturePosition;
    }

    public int getFirstFixturePosition() {
        return mFirstFixturePosition;
    }

    public boolean isHeader(int position) {
        return mCompetitionMatchesData.get(position) instanceof Long;
    }

    public Object get(int position) {
        return mCompetitionMatchesData.get(position);
    }

    public boolean isEmpty() {
        return mCompetitionMatchesData.isEmpty();
    }

    public int size() {
        return mCompetitionMatchesData.size();
    }

    /**
     * Returns null at header positions instead of failing. Positions outside the list still throw
     * IndexOutOfBoundsException from ArrayList.get.
     */
    public CompetitionMatchesMatch getMatch(int position) {
        Object obj = mCompetitionMatchesData.get(position);
        return (obj instanceof CompetitionMatchesMatch ? (CompetitionMatchesMatch) obj : null);
    }
}
