/*
 * Stores one round in a Realm database, built from a RoundDM domain object. The RoundDM
 * constructor copies the id, names, competition id and two flags. It then sets mStoredOn from the
 * clock instead of taking a value from the domain object. Each public getter calls its realmGet$
 * accessor instead of reading the field. A Realm proxy subclass that overrides these accessors can
 * therefore serve stored values, while a plain instance reads its own fields.
 */
package com.daltelin.daltelin.model.realm;

import com.daltelin.daltelin.model.domain.RoundDM;

import io.realm.RealmObject;
import io.realm.RoundRLMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/** Realm model for a round */
public class RoundRLM extends RealmObject implements RoundRLMRealmProxyInterface {
    /** Database Fields */
    private int mId;
    private String mName;
    private String mStageName;
    /**
     * Milliseconds since the epoch at which this object was built from a RoundDM; it stays 0 on an
     * instance made with the no-argument constructor until set.
     */
    private long mStoredOn;
    private int mCompetitionId;
    private boolean mHasLeagueTable;
    private boolean mIsInCurrentSeason;

    public int getId() {
        return realmGet$mId();
    }

    public String getName() {
        return realmGet$mName();
    }

    public long getStoredOn() {
        return realmGet$mStoredOn();
    }

    public String getStageName() {
        return realmGet$mStageName();
    }

    public int getCompetitionId() {
        return realmGet$mCompetitionId();
    }

    public boolean isHasLeagueTable() {
        return realmGet$mHasLeagueTable();
    }

    public boolean isInCurrentSeason() {
        return realmGet$mIsInCurrentSeason();
    }

    /** Constructors */

    public RoundRLM() {
        // Only a Realm proxy subclass passes this check, so an object made with new skips the
        // context injection.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * dm must not be null, because the first dm.getId() call would throw a NullPointerException.
     */
    public RoundRLM(RoundDM dm) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Values are written only after the optional context injection. They go through realmSet$
        // so that a proxy override sees each write.
        realmSet$mId(dm.getId());
        realmSet$mName(dm.getName());
        realmSet$mStageName(dm.getStageName());
        // The value comes from the wall clock, not from dm, so two objects built from the same
        // RoundDM in different milliseconds get different values.
        realmSet$mStoredOn(System.currentTimeMillis());
        realmSet$mCompetitionId(dm.getCompetitionId());
        realmSet$mHasLeagueTable(dm.isHasLeagueTable());
        // The domain method isRoundInCurrentSeason feeds the field mIsInCurrentSeason, even though
        // their names differ.
        realmSet$mIsInCurrentSeason(dm.isRoundInCurrentSeason());
    }

    /**
     * On an unmanaged instance, these plain field accessors are what the getters above end up
     * reading.
     */
    @Override
    public int realmGet$mCompetitionId() {
        return mCompetitionId;
    }

    @Override
    public boolean realmGet$mHasLeagueTable() {
        return mHasLeagueTable;
    }

    @Override
    public int realmGet$mId() {
        return mId;
    }

    @Override
    public boolean realmGet$mIsInCurrentSeason() {
        return mIsInCurrentSeason;
    }

    @Override
    public String realmGet$mName() {
        return mName;
    }

    @Override
    public String realmGet$mStageName() {
        return mStageName;
    }

    @Override
    public long realmGet$mStoredOn() {
        return mStoredOn;
    }

    @Override
    public void realmSet$mCompetitionId(int mCompetitionId) {
        this.mCompetitionId = mCompetitionId;
    }

    @Override
    public void realmSet$mHasLeagueTable(boolean mHasLeagueTable) {
        this.mHasLeagueTable = mHasLeagueTable;
    }

    public void realmSet$mId(int mId) {
        this.mId = mId;
    }

    @Override
    public void realmSet$mIsInCurrentSeason(boolean mIsInCurrentSeason) {
        this.mIsInCurrentSeason = mIsInCurrentSeason;
    }

    @Override
    public void realmSet$mName(String mName) {
        this.mName = mName;
    }

    @Override
    public void realmSet$mStageName(String mStageName) {
        this.mStageName = mStageName;
    }

    @Override
    public void realmSet$mStoredOn(long mStoredOn) {
        this.mStoredOn = mStoredOn;
    }
}
