/*
 * Holds a team's identity, its venue and badge references, and the ids of the competitions it is
 * listed in, built from a stored realm record or an API model. The venue and the competitions are
 * kept as ids only.
 */
package com.daltelin.daltelin.model.domain;

import com.daltelin.daltelin.utils.arrays.IntArrayUtils;
import com.daltelin.daltelin.model.api.TeamAM;
import com.daltelin.daltelin.model.realm.TeamRLM;

public class TeamDM {

    private final int mId;
    private final String mName;
    private final int mVenueId;
    private final String mBadgeId;
    private final String mShortName;
    private final int[] mCompetitionIds;

    //region Getters
    public int getId() {
        return mId;
    }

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

    /**
     * Returns the stored array itself, not a copy, so changes made through it are seen by this
     * object.
     */
    public int[] getCompetitionIds() {
        return mCompetitionIds;
    }
    //endregion

    //region Constructor
    public TeamDM(TeamRLM teamRLM) {
        mId = teamRLM.getId();
        mName = teamRLM.getName();
        mVenueId = teamRLM.getVenueId();
        mBadgeId = teamRLM.getBadgeId();
        mShortName = teamRLM.getShortName();
        // The realm record's competition ids go through IntArrayUtils.toIntArray; the API
        // constructor below assigns its int array directly.
        mCompetitionIds = IntArrayUtils.toIntArray(teamRLM.getCompetitionIds());
    }

    public TeamDM(TeamAM teamApiModel) {
        mId = teamApiModel.getId();
        mName = teamApiModel.getName();
        mVenueId = teamApiModel.getVenueId();
        mBadgeId = teamApiModel.getBadgeId();
        mShortName = teamApiModel.getShortName();
        mCompetitionIds = teamApiModel.getCompetitionIds();
    }
    //endregion
}
