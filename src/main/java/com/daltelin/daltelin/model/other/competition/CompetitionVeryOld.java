/*
 * Extends MatchCompetition with a region, two alternate names and two display flags, which
 * CompetitionDeserializerVeryOld fills through the setters.
 */
package com.daltelin.daltelin.model.other.competition;

import com.daltelin.daltelin.model.other.match.sub.MatchCompetition;
import com.daltelin.daltelin.model.other.others.RegionOld;

public class CompetitionVeryOld extends MatchCompetition {

    /**
     * Null when the source JSON has no region, or has a null one.
     */
    private RegionOld mRegionOld;

    /**
     * Both names are optional and stay null when their keys are missing.
     */
    private String mShortName;
    private String mFullName;

    /**
     * Both flags stay false unless the JSON sets them.
     */
    private boolean mShowLeagueTable;
    private boolean mShowGoalStats;

    public RegionOld getRegionOld() {
        return mRegionOld;
    }

    public void setRegionOld(RegionOld regionOld) {
        mRegionOld = regionOld;
    }

    public String getShortName() {
        return mShortName;
    }

    public void setShortName(String shortName) {
        mShortName = shortName;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public boolean isShowLeagueTable() {
        return mShowLeagueTable;
    }

    public void setShowLeagueTable(boolean showLeagueTable) {
        mShowLeagueTable = showLeagueTable;
    }

    public boolean isShowGoalStats() {
        return mShowGoalStats;
    }

    public void setShowGoalStats(boolean showGoalStats) {
        mShowGoalStats = showGoalStats;
    }

}
