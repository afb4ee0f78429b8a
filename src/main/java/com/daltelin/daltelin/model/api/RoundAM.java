/*
 * Round model. Name, league-table flag, current-season flag and stage come from JSON keys, and the
 * competition id has no key. Every field here has a setter, and ApiDefModel adds setters for id
 * and type. A round can therefore be built fully in code as well as parsed.
 */
package com.daltelin.daltelin.model.api;

import com.google.gson.annotations.SerializedName;

public class RoundAM extends ApiDefModel {


    /*
     Parameters
     */
    @SerializedName("name") private String mName;
    @SerializedName("has_league_table") private boolean mHasLeagueTable;
    /**
     * The key in_current_season fills this flag, read through isRoundInCurrentSeason.
     */
    @SerializedName("in_current_season") private boolean mIsRoundInCurrentSeason;
    @SerializedName("stage") private String mStageName;
    /**
     * Reads 0 until setCompetitionId runs.
     */
    private int mCompetitionId;


    /*
    Setters
     */
    public void setCompetitionId(int competitionId) {
        this.mCompetitionId = competitionId;
    }

    public void setHasLeagueTable(boolean hasLeagueTable) {
        this.mHasLeagueTable = hasLeagueTable;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setRoundInCurrentSeason(boolean roundInCurrentSeason) {
        this.mIsRoundInCurrentSeason = roundInCurrentSeason;
    }

    public void setStageName(String stageName) {
        this.mStageName = stageName;
    }

    /*
     Getters
     */
    public String getName() {
        return mName;
    }

    public String getStageName() {
        return mStageName;
    }

    public int getCompetitionId() {
        return mCompetitionId;
    }

    public boolean isHasLeagueTable() {
        return mHasLeagueTable;
    }

    public boolean isRoundInCurrentSeason() {
        return mIsRoundInCurrentSeason;
    }

}
