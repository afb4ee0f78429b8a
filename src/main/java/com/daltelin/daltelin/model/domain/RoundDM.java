/*
 * Holds a competition round as immutable values, copied from either a stored realm record or an
 * API model. The two sources name the season flag differently (isInCurrentSeason versus
 * isRoundInCurrentSeason), and both constructors map it onto the same field.
 */
package com.daltelin.daltelin.model.domain;

import com.daltelin.daltelin.model.api.RoundAM;
import com.daltelin.daltelin.model.realm.RoundRLM;

public class RoundDM {

    private final int mId;
    private final String mName;
    private final String mStageName;
    /**
     * Only the owning competition's id is kept, not the competition itself.
     */
    private final int mCompetitionId;
    private final boolean mHasLeagueTable;
    private final boolean mIsRoundInCurrentSeason;

    //region Getters
    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getStageName() {
        return mStageName;
    }

    public int getCompetitionId() {
        return mCompetitionId;
    }

    /**
     * The getter name matches the sources' isHasLeagueTable, which keeps the field-for-field
     * mapping in the constructors uniform.
     */
    public boolean isHasLeagueTable() {
        return mHasLeagueTable;
    }

    public boolean isRoundInCurrentSeason() {
        return mIsRoundInCurrentSeason;
    }
    //endregion

    //region Constructor
    public RoundDM(RoundRLM roundRLM) {
        mId = roundRLM.getId();
        mName = roundRLM.getName();
        mStageName = roundRLM.getStageName();
        mCompetitionId = roundRLM.getCompetitionId();
        mHasLeagueTable = roundRLM.isHasLeagueTable();
        mIsRoundInCurrentSeason = roundRLM.isInCurrentSeason();
    }

    /**
     * Uses the same mapping as the realm constructor; a new field has to be added to both.
     */
    public RoundDM(RoundAM roundApiModel) {
        mId = roundApiModel.getId();
        mName = roundApiModel.getName();
        mStageName = roundApiModel.getStageName();
        mCompetitionId = roundApiModel.getCompetitionId();
        mHasLeagueTable = roundApiModel.isHasLeagueTable();
        mIsRoundInCurrentSeason = roundApiModel.isRoundInCurrentSeason();
    }
    //endregion
}
