/*
 * Snapshot of a competition's display data for the match-day list, copied once from a
 * CompetitionAM at construction and read-only afterwards.
 */
package com.daltelin.daltelin.model.ui.matchList;

import com.daltelin.daltelin.model.api.CompetitionAM;

public class MatchDayCompetition {
    private int mId;
    private int mOrdering;
    private String mName;
    private String mSubRegionName;
    private String mFlagName;
    private boolean mHasLeagueTable;


    /**
     * The sub-region name is passed in because the caller looks it up separately from the
     * competition's sub-region id; ordering is the value MatchDay sorts competitions by.
     */
    MatchDayCompetition(CompetitionAM competitionAM, String subRegionName) {
        mId = competitionAM.getId();
        mName = competitionAM.getName();
        mSubRegionName = subRegionName;
        mFlagName = competitionAM.getFlagName();
        mOrdering = competitionAM.getOrdering();
        mHasLeagueTable = competitionAM.isCurrentSeasonHasAtLeastOneRoundWithLeagueTable();
    }

    public int getId() {
        return mId;
    }

    public int getOrdering() {
        return mOrdering;
    }

    public String getName() {
        return mName;
    }

    public String getSubRegionName() {
        return mSubRegionName;
    }

    public String getFlagName() {
        return mFlagName;
    }

    public boolean hasLeagueTable() {
        return mHasLeagueTable;
    }
}
