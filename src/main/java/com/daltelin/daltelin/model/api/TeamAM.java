package com.daltelin.daltelin.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Team model. Name, short name and badge come from JSON, with the badge_name key landing in a
 * field called mBadgeId. Venue id and competition ids have no key and are the only fields with
 * setters.
 */
public class TeamAM extends ApiDefModel {


     /*
     Parameters
     */

    @SerializedName("name") private String mName;
    @SerializedName("short_name") private String mShortName;
    @SerializedName("badge_name") private String mBadgeId;
    private int mVenueId;
    private int[] mCompetitionIds;




    /*
     Public methods
     */
    public String getName() {
        return mName;
    }

    public String getShortName() {
        return mShortName;
    }

    public String getBadgeId() {
        return mBadgeId;
    }

    public int getVenueId() {
        return mVenueId;
    }

    public void setVenueId(int venueId) {
        this.mVenueId = venueId;
    }

    public int[] getCompetitionIds() {
        // Returns the stored array itself, so changes to its elements affect this team.
        return mCompetitionIds;
    }

    public void setCompetitionIds(int[] competitionIds) {
        this.mCompetitionIds = competitionIds;
    }

}
