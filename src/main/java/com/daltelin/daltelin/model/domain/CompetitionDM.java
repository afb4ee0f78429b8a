/*
 * Domain view of a competition with all-final fields, built either from the API model or from the
 * stored CompetitionRLM model and afterwards only read through getters. Both constructors fill the
 * same fields. They differ in how the round id array is taken and in the name of the getter that
 * supplies the league-table flag.
 */
package com.daltelin.daltelin.model.domain;

import com.daltelin.daltelin.utils.array.IntArrayUtils;
import com.daltelin.daltelin.model.api.CompetitionAM;
import com.daltelin.daltelin.model.realm.CompetitionRLM;

public final class CompetitionDM {

    private final int mId;
    private final int mCurrentSeasonId;
    private final int mOrdering;
    private final int mSubRegionId;
    /**
     * Array of round ids; final fixes only the reference, so its elements stay writable.
     */
    private final int[] mRoundIds;
    private final String mName;
    private final String mFlagName;
    private final boolean mCurrentSeasonHasStats;
    private final boolean mCurrentSeasonHasAtLeastOneRoundWithLeagueTable;

    /**
     * Constructors
     */

    public CompetitionDM(CompetitionAM aCompetitionAM) {
        mId = aCompetitionAM.getId();
        mName = aCompetitionAM.getName();
        mOrdering = aCompetitionAM.getOrdering();
        mFlagName = aCompetitionAM.getFlagName();
        // Keeps the array reference that the API model returns, unlike the stored-model
        // constructor below.
        mRoundIds = aCompetitionAM.getRoundIds();
        mSubRegionId = aCompetitionAM.getSubRegionId();
        mCurrentSeasonId = aCompetitionAM.getCurrentSeasonId();
        mCurrentSeasonHasStats = aCompetitionAM.isCurrentSeasonHasStats();
        mCurrentSeasonHasAtLeastOneRoundWithLeagueTable =
                aCompetitionAM.isCurrentSeasonHasAtLeastOneRoundWithLeagueTable();
    }

    public CompetitionDM(CompetitionRLM aCompetitionRLM) {
        mId = aCompetitionRLM.getId();
        mName = aCompetitionRLM.getName();
        mOrdering = aCompetitionRLM.getOrdering();
        mFlagName = aCompetitionRLM.getFlagName();
        mSubRegionId = aCompetitionRLM.getSubRegionId();
        mCurrentSeasonHasStats = aCompetitionRLM.isCurrentSeasonHasStats();
        // The stored model names this flag isCurrentSeasonHasLeagueTable; it fills the same
        // at-least-one-round field that the API constructor fills.
        mCurrentSeasonHasAtLeastOneRoundWithLeagueTable =
                aCompetitionRLM.isCurrentSeasonHasLeagueTable();
        mCurrentSeasonId = aCompetitionRLM.getCurrentSeasonId();
        // The stored array goes through IntArrayUtils.copy before it is kept.
        mRoundIds = IntArrayUtils.copy(aCompetitionRLM.getRoundIds());
    }

    /**
     * Getters
     */

    public int getId() {
        return mId;
    }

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

    /**
     * Returns the held array itself, so a caller's writes to its elements change what later calls
     * see.
     */
    public int[] getRoundIds() {
        return mRoundIds;
    }

    public int getSubRegionId() {
        return mSubRegionId;
    }

    public int getCurrentSeasonId() {
        return mCurrentSeasonId;
    }

}
