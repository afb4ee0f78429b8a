/*
 * Stores one team in a Realm database, together with the competitions it takes part in. The TeamDM
 * constructor copies the id, full and short names, venue id and badge id, and sets mStoredOn from
 * the clock. It converts the domain object's competition-id array into a RealmList of IntRLM
 * through IntArrayUtils. Unlike SubRegionRLM, it keeps no count beside the list. Getters read
 * through realmGet$ accessors, which a Realm proxy subclass can override to serve stored values.
 */
package com.daltelin.daltelin.model.realm;

import com.daltelin.daltelin.model.domain.TeamDM;
import com.daltelin.daltelin.utils.realm.IntArrayUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TeamRLMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/** Realm model for a team */
public class TeamRLM extends RealmObject implements TeamRLMRealmProxyInterface {
    /** Database Fields */
    private int mId;
    private String mName;
    /**
     * Holds only the venue's id; no venue object is linked from here.
     */
    private int mVenueId;
    private String mBadgeId;
    private String mShortName;
    private long mStoredOn;

    /** A team will be part of several competitions (actually a mapping to these competitions) */
    private RealmList<IntRLM> mCompetitionIds;

    public int getId() {
        return realmGet$mId();
    }

    public String getName() {
        return realmGet$mName();
    }

    public int getVenueId() {
        return realmGet$mVenueId();
    }

    public String getBadgeId() {
        return realmGet$mBadgeId();
    }

    public String getShortName() {
        return realmGet$mShortName();
    }

    public long getStoredOn() {
        return realmGet$mStoredOn();
    }

    public RealmList<IntRLM> getCompetitionIds() {
        return realmGet$mCompetitionIds();
    }

    /** Constructors */

    public TeamRLM() {
        // Only a Realm proxy subclass passes this check, so an object made with new skips the
        // context injection.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * dm must not be null, because the first dm.getId() call would throw a NullPointerException.
     */
    public TeamRLM(TeamDM dm) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$mId(dm.getId());
        realmSet$mName(dm.getName());
        realmSet$mVenueId(dm.getVenueId());
        realmSet$mBadgeId(dm.getBadgeId());
        realmSet$mShortName(dm.getShortName());
        // The value comes from the wall clock at construction, not from dm.
        realmSet$mStoredOn(System.currentTimeMillis());

        // getCompetitionIds() is passed straight through with no null check here, so any null
        // handling is left to IntArrayUtils.toIntRealmList.
        realmSet$mCompetitionIds(IntArrayUtils.toIntRealmList(dm.getCompetitionIds()));
    }

    @Override
    public String realmGet$mBadgeId() {
        return mBadgeId;
    }

    @Override
    public RealmList realmGet$mCompetitionIds() {
        return mCompetitionIds;
    }

    @Override
    public int realmGet$mId() {
        return mId;
    }

    @Override
    public String realmGet$mName() {
        return mName;
    }

    @Override
    public String realmGet$mShortName() {
        return mShortName;
    }

    @Override
    public long realmGet$mStoredOn() {
        return mStoredOn;
    }

    @Override
    public int realmGet$mVenueId() {
        return mVenueId;
    }

    @Override
    public void realmSet$mBadgeId(String mBadgeId) {
        this.mBadgeId = mBadgeId;
    }

    public void realmSet$mCompetitionIds(RealmList mCompetitionIds) {
        this.mCompetitionIds = mCompetitionIds;
    }

    public void realmSet$mId(int mId) {
        this.mId = mId;
    }

    @Override
    public void realmSet$mName(String mName) {
        this.mName = mName;
    }

    @Override
    public void realmSet$mShortName(String mShortName) {
        this.mShortName = mShortName;
    }

    @Override
    public void realmSet$mStoredOn(long mStoredOn) {
        this.mStoredOn = mStoredOn;
    }

    @Override
    public void realmSet$mVenueId(int mVenueId) {
        this.mVenueId = mVenueId;
    }
}
