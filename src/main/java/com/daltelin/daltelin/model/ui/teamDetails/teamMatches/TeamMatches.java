/*
 * Holds a team's matches as one flat list that mixes Long month-header timestamps with
 * TeamMatchesMatch rows. It also holds the row index for the current or next fixture and the id of
 * the team whose details are shown. Header rows and match rows share one numbering.
 */
package com.daltelin.daltelin.model.ui.teamDetails.teamMatches;

import java.util.ArrayList;

/**
 * Model for teams previous and next matches
 */
public class TeamMatches {

    /**
     * Set from the deserializer's grouping. The value can be -1, for example when the list is
     * empty.
     */
    private int mCurrentOrNextMatchPosition;
    private ArrayList<Object> mTeamMatchesData;
    private int mCurrentTeamDetailsTeamId;

    TeamMatches(ArrayList<Object> data, int currentOrNextMonthPosition) {
        mTeamMatchesData = data;
        mCurrentOrNextMatchPosition = currentOrNextMonthPosition;
    }

    public int getCurrentOrNextMatchPosition() {
        return mCurrentOrNextMatchPosition;
    }

    /**
     * Only the month headers are stored as Long (their start time in milliseconds), so any other
     * element counts as a match row.
     */
    public boolean isHeader(int position) {
        return get(position) instanceof Long;
    }

    public boolean isEmpty() {
        return mTeamMatchesData.isEmpty();
    }

    public int size() {
        return mTeamMatchesData.size();
    }

    public Object get(int position) {
        return mTeamMatchesData.get(position);
    }


    public TeamMatchesMatch getMatch(int position) {
        Object data = mTeamMatchesData.get(position);
        // Returns null for a header position instead of throwing; an out-of-range position still
        // throws.
        return data instanceof TeamMatchesMatch ? (TeamMatchesMatch) data : null;
    }

    public void setTeamDetailsTeamId(int teamDetailsTeamId) {
        mCurrentTeamDetailsTeamId = teamDetailsTeamId;
    }

    public int getCurrentTeamDetailsTeamId() {
        return mCurrentTeamDetailsTeamId;
    }
}
