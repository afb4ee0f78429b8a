/*
 * Competition model. The annotated fields come from the JSON keys. The current season id, the
 * sub-region id and the round ids have no SerializedName key, and they are the only fields here
 * with setters.
 */
package com.daltelin.daltelin.model.api;

import com.google.gson.annotations.SerializedName;

public class CompetitionAM extends ApiDefModel {


    /*
     Parameters
     */
    @SerializedName("name") private String mName;
    @SerializedName("ordering") private int mOrdering;
    @SerializedName("flag_name") private String mFlagName;
    @SerializedName("current_season_has_stats") private boolean mCurrentSeasonHasStats;
    /**
     * The key current_season_has_league_table is stored under this longer name and read through
     * isCurrentSeasonHasAtLeastOneRoundWithLeagueTable.
     */
    @SerializedName("current_season_has_league_table") private boolean mCurrentSeasonHasAtLeastOneRoundWithLeagueTable;
    /**
     * These ints read 0 and the array reads null until their setters run.
     */
    private int mCurrentSeasonId;
    private int mSubRegionId;
    private int[] mRoundIds;

    /*
     Getters
     */
    public String getName() {
        return mName;
    }

    public int getOrdering() {
        return mOrdering;
    }

    public String getFlagName() {
        return mFlagName;
    }

    public boolean isCurrentSeasonHasStats() {
        return mCurrentSeasonHasStats;
    }

    public boolean isCurrentSeasonHasAtLeastOneRoundWithLeagueTable() {
        return mCurrentSeasonHasAtLeastOneRoundWithLeagueTable;
    }

    public int[] getRoundIds() {
        // Returns the stored array itself, so a caller that changes its elements changes this
        // model.
        return mRoundIds;
    }

    public void setRoundIds(int[] roundIds) {
        this.mRoundIds = roundIds;
    }

    public int getSubRegionId() {
        return mSubRegionId;
    }

    public void setSubRegionId(int subRegionId) {
        this.mSubRegionId = subRegionId;
    }

    public int getCurrentSeasonId() {
        return mCurrentSeasonId;
    }

    public void setCurrentSeasonId(int currentSeasonId) {
        this.mCurrentSeasonId = currentSeasonId;
    }
}
