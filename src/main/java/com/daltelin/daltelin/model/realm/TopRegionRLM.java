/*
 * Stores one top-region in a Realm database: its id, name, flag name and federation, plus the time
 * it was stored. The TopRegionDM constructor copies those four values and sets mStoredOn from the
 * clock. No sub-region or competition links are kept. Getters read through realmGet$ accessors,
 * which a Realm proxy subclass can override to serve stored values.
 */
package com.daltelin.daltelin.model.realm;

import com.daltelin.daltelin.model.domain.TopRegionDM;

import io.realm.RealmObject;
import io.realm.TopRegionRLMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/** Realm model for a top-region */
// TODO: Add associations for sub-regions and competitions to this
public class TopRegionRLM extends RealmObject implements TopRegionRLMRealmProxyInterface {
    /** Database Fields */
    private int mId;
    private String mName;
    private String mFlagName;
    private String mFederation;
    /**
     * Milliseconds since the epoch when this object was built from a TopRegionDM; it stays 0 on an
     * instance made with the no-argument constructor until set.
     */
    private long mStoredOn;

    public int getId() {
        return realmGet$mId();
    }

    public String getName() {
        return realmGet$mName();
    }

    public String getFlagName() {
        return realmGet$mFlagName();
    }

    public String getFederation() {
        return realmGet$mFederation();
    }

    public long getStoredOn() {
        return realmGet$mStoredOn();
    }

    /** Constructors */

    public TopRegionRLM() {
        // Only a Realm proxy subclass passes this check, so an object made with new skips the
        // context injection.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public TopRegionRLM(TopRegionDM dm) {
        // dm must not be null, because the first dm.getId() call would throw a
        // NullPointerException.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$mId(dm.getId());
        realmSet$mName(dm.getName());
        realmSet$mFlagName(dm.getFlagName());
        // The clock is read between the flag-name and federation writes. Each setter writes its
        // own field, so this order does not change any stored value.
        realmSet$mStoredOn(System.currentTimeMillis());
        realmSet$mFederation(dm.getFederation());
    }

    /** Functions */

    @Override
    public String realmGet$mFederation() {
        // On an unmanaged instance, these plain field accessors are what the getters above read.
        return mFederation;
    }

    @Override
    public String realmGet$mFlagName() {
        return mFlagName;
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
    public long realmGet$mStoredOn() {
        return mStoredOn;
    }

    @Override
    public void realmSet$mFederation(String mFederation) {
        this.mFederation = mFederation;
    }

    @Override
    public void realmSet$mFlagName(String mFlagName) {
        this.mFlagName = mFlagName;
    }

    public void realmSet$mId(int mId) {
        this.mId = mId;
    }

    @Override
    public void realmSet$mName(String mName) {
        this.mName = mName;
    }

    @Override
    public void realmSet$mStoredOn(long mStoredOn) {
        this.mStoredOn = mStoredOn;
    }
}
