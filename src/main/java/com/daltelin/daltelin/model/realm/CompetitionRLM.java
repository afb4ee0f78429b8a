/*
 * Realm-stored copy of a competition. The CompetitionDM constructor copies each domain field,
 * converts the round-id array with IntArrayUtils into a RealmList of IntRLM, and stamps mStoredOn
 * with the current time. There are only getters, so updating a stored competition means building a
 * new instance from a fresh CompetitionDM.
 */
package com.daltelin.daltelin.model.realm;

import com.daltelin.daltelin.utils.common.IntArrayUtils;
import com.daltelin.daltelin.model.domain.CompetitionDM;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CompetitionRLM extends RealmObject {

    private int mId;

    private String mName;

    private long mStoredOn;

    /**
     * Public unlike the other fields, yet also read through getOrdering.
     */
    public int mOrdering;

    private String mFlagName;

    private int mSubRegionId;

    private int mCurrentSeasonId;

    private RealmList<IntRLM> mRoundIds;

    private boolean mCurrentSeasonHasStats;

    private boolean mCurrentSeasonHasLeagueTable;

    public CompetitionRLM() {
        //Required empty public constructor
    }

    public CompetitionRLM(CompetitionDM dm) {
        mId = dm.getId();
        mName = dm.getName();
        // mStoredOn is the only value not taken from the DM: it holds milliseconds since the epoch
        // at the moment this copy is built.
        mStoredOn = System.currentTimeMillis();
        mOrdering = dm.getOrdering();
        mFlagName = dm.getFlagName();
        mSubRegionId = dm.getSubRegionId();
        mCurrentSeasonId = dm.getCurrentSeasonId();
        mCurrentSeasonHasStats = dm.isCurrentSeasonHasStats();
        mRoundIds = IntArrayUtils.toRealmList(dm.getRoundIds());
        // The DM's at-least-one-round-with-league-table flag is stored under the shorter name
        // returned by isCurrentSeasonHasLeagueTable.
        mCurrentSeasonHasLeagueTable = dm.isCurrentSeasonHasAtLeastOneRoundWithLeagueTable();
    }

    public int getOrdering() {
        return mOrdering;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getFlagName() {
        return mFlagName;
    }

    public int getSubRegionId() {
        return mSubRegionId;
    }

    public int getCurrentSeasonId() {
        return mCurrentSeasonId;
    }

    public RealmList<IntRLM> getRoundIds() {
        return mRoundIds;
    }

    public boolean isCurrentSeasonHasStats() {
        return mCurrentSeasonHasStats;
    }

    public boolean isCurrentSeasonHasLeagueTable() {
        return mCurrentSeasonHasLeagueTable;
    }

    public long getStoredOn() {
        return mStoredOn;
    }

}
