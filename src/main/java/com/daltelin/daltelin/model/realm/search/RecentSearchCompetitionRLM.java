/*
 * Stores one competition entry of a recent-search list in Realm: the search id, competition id,
 * name and flag, plus a creation time. Two constructors take the two search domain types,
 * SearchResultCompetitionDM and SearchResultRecentCompetitionDM. Both copy the same four values,
 * so an entry built from either looks the same. mCreatedOn comes from the clock at construction.
 * Getters read through realmGet$ accessors, which a Realm proxy subclass can override.
 */
package com.daltelin.daltelin.model.realm.search;

import com.daltelin.daltelin.model.domain.search.SearchResultCompetitionDM;
import com.daltelin.daltelin.model.domain.search.SearchResultRecentCompetitionDM;

import io.realm.RealmObject;
import io.realm.RecentSearchCompetitionRLMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/** Realm model for a recent search competitions list */
public class RecentSearchCompetitionRLM extends RealmObject implements RecentSearchCompetitionRLMRealmProxyInterface {
    /** Database Fields */
    private String mSearchId;
    private int mCompetitionId;
    private String mCompetitionName;
    private String mFlagName;
    /**
     * Milliseconds since the epoch when this entry was built. Rebuilding an entry from
     * SearchResultRecentCompetitionDM gives it a new time instead of keeping the old one.
     */
    private long mCreatedOn;

    public String getSearchId() {
        return realmGet$mSearchId();
    }

    public int getCompetitionId() {
        return realmGet$mCompetitionId();
    }

    public String getCompetitionName() {
        return realmGet$mCompetitionName();
    }

    public String getFlagName() {
        return realmGet$mFlagName();
    }

    public long getCreatedOn() {
        return realmGet$mCreatedOn();
    }

    /** Constructors */

    public RecentSearchCompetitionRLM() {
        // Only a Realm proxy subclass passes this check, so an object made with new skips the
        // context injection.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * dm must not be null, because the first dm.getFlagName() call would throw a
     * NullPointerException.
     */
    public RecentSearchCompetitionRLM(SearchResultCompetitionDM dm) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // The creation time is set first. Each setter writes its own field, so the order of these
        // writes does not change the result.
        realmSet$mCreatedOn(System.currentTimeMillis());
        realmSet$mFlagName(dm.getFlagName());
        realmSet$mSearchId(dm.getSearchId());
        realmSet$mCompetitionId(dm.getCompetitionId());
        realmSet$mCompetitionName(dm.getCompetitionName());
    }

    /**
     * Copies the same fields as the constructor above, but for the recent-search domain type. A
     * change to one constructor belongs in both, so entries from either source stay alike.
     */
    public RecentSearchCompetitionRLM(SearchResultRecentCompetitionDM dm) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$mCreatedOn(System.currentTimeMillis());
        realmSet$mFlagName(dm.getFlagName());
        realmSet$mSearchId(dm.getSearchId());
        realmSet$mCompetitionId(dm.getCompetitionId());
        realmSet$mCompetitionName(dm.getCompetitionName());
    }

    /** Functions */

    @Override
    public int realmGet$mCompetitionId() {
        // On an unmanaged instance, these plain field accessors are what the getters above read.
        return mCompetitionId;
    }

    @Override
    public String realmGet$mCompetitionName() {
        return mCompetitionName;
    }

    @Override
    public long realmGet$mCreatedOn() {
        return mCreatedOn;
    }

    @Override
    public String realmGet$mFlagName() {
        return mFlagName;
    }

    @Override
    public String realmGet$mSearchId() {
        return mSearchId;
    }

    @Override
    public void realmSet$mCompetitionId(int mCompetitionId) {
        this.mCompetitionId = mCompetitionId;
    }

    @Override
    public void realmSet$mCompetitionName(String mCompetitionName) {
        this.mCompetitionName = mCompetitionName;
    }

    @Override
    public void realmSet$mCreatedOn(long mCreatedOn) {
        this.mCreatedOn = mCreatedOn;
    }

    @Override
    public void realmSet$mFlagName(String mFlagName) {
        this.mFlagName = mFlagName;
    }

    public void realmSet$mSearchId(String mSearchId) {
        this.mSearchId = mSearchId;
    }
}
