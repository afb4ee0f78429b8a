/*
 * Stores one sub-region in a Realm database, together with the competitions it maps to. The
 * SubRegionDM constructor copies the id, names and top-region id, and sets mStoredOn from the
 * clock. It turns the domain object's int array of competition ids into a RealmList of IntRLM
 * through IntArrayUtils. It also stores the array's length in mNumberOfCompetitions, so the count
 * sits beside the list as a plain int. Getters read through realmGet$ accessors, which a Realm
 * proxy subclass can override to serve stored values.
 */
package com.daltelin.daltelin.model.realm;

import com.daltelin.daltelin.model.domain.SubRegionDM;
import com.daltelin.daltelin.utils.realm.IntArrayUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SubRegionRLMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/** Realm model for a sub-region */
public class SubRegionRLM extends RealmObject implements SubRegionRLMRealmProxyInterface {
    /** Database Fields */
    private int mId;
    private String mName;
    private String mFlagName;
    private long mStoredOn;
    private int mTopRegionId;
    /**
     * Set only in the constructor from the array length, and nothing in this class changes it when
     * mCompetitionIds changes. Any code that edits the list must keep the two in step.
     */
    private int mNumberOfCompetitions;

    /** A sub-region will have several competitions (actually a mapping to these competitions) */
    private RealmList<IntRLM> mCompetitionIds;

    public int getId() {
        return realmGet$mId();
    }

    public String getName() {
        return realmGet$mName();
    }

    public String getFlagName() {
        return realmGet$mFlagName();
    }

    public int getTopRegionId() {
        return realmGet$mTopRegionId();
    }

    public long getStoredOn() {
        return realmGet$mStoredOn();
    }

    public int getNumberOfCompetitions() {
        return realmGet$mNumberOfCompetitions();
    }

    public RealmList<IntRLM> getCompetitionIds() {
        return realmGet$mCompetitionIds();
    }

    /** Constructors */

    public SubRegionRLM() {
        // Only a Realm proxy subclass passes this check, so an object made with new skips the
        // context injection.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * dm must not be null, because the first dm.getId() call would throw a NullPointerException.
     */
    public SubRegionRLM(SubRegionDM dm) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$mId(dm.getId());
        realmSet$mName(dm.getName());
        realmSet$mFlagName(dm.getFlagName());
        // The clock is read here, so the stored time marks when this object was built, not
        // anything carried by dm.
        realmSet$mStoredOn(System.currentTimeMillis());

        realmSet$mTopRegionId(dm.getTopRegionId());
        // A null array counts as 0; for example, ids {4, 9, 12} give a count of 3.
        realmSet$mNumberOfCompetitions(dm.getCompetitionIds() != null ? dm.getCompetitionIds().length : 0);
        // The same array, which may be null, goes to IntArrayUtils.toIntRealmList, and how null is
        // treated is decided there.
        realmSet$mCompetitionIds(IntArrayUtils.toIntRealmList(dm.getCompetitionIds()));
    }

    @Override
    public RealmList realmGet$mCompetitionIds() {
        return mCompetitionIds;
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
    public int realmGet$mNumberOfCompetitions() {
        return mNumberOfCompetitions;
    }

    @Override
    public long realmGet$mStoredOn() {
        return mStoredOn;
    }

    @Override
    public int realmGet$mTopRegionId() {
        return mTopRegionId;
    }

    public void realmSet$mCompetitionIds(RealmList mCompetitionIds) {
        this.mCompetitionIds = mCompetitionIds;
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
    public void realmSet$mNumberOfCompetitions(int mNumberOfCompetitions) {
        this.mNumberOfCompetitions = mNumberOfCompetitions;
    }

    @Override
    public void realmSet$mStoredOn(long mStoredOn) {
        this.mStoredOn = mStoredOn;
    }

    @Override
    public void realmSet$mTopRegionId(int mTopRegionId) {
        this.mTopRegionId = mTopRegionId;
    }
}
