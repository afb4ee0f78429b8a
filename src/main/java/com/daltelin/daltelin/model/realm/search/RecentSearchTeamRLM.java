/*
 * Stores one team entry of a recent-search list in Realm: the search id, team id, team name and
 * badge id, plus a creation time. Two constructors take SearchResultTeamDM and
 * SearchResultRecentTeamDM and copy the same four values from each. This makes an entry look the
 * same whichever search type it came from. mCreatedOn comes from the clock at construction.
 * Getters read through realmGet$ accessors, which a Realm proxy subclass can override.
 */
package com.daltelin.daltelin.model.realm.search;

import com.daltelin.daltelin.model.domain.search.SearchResultRecentTeamDM;
import com.daltelin.daltelin.model.domain.search.SearchResultTeamDM;

import io.realm.RealmObject;
import io.realm.RecentSearchTeamRLMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/** Realm model for a recent search teams list */
public class RecentSearchTeamRLM extends RealmObject implements RecentSearchTeamRLMRealmProxyInterface {
    /** Database Fields */
    private String mSearchId;
    private int mTeamId;
    private String mTeamName;
    private String mBadgeId;
    /**
     * Milliseconds since the epoch when this entry was built, so rebuilding an entry from
     * SearchResultRecentTeamDM gives it a new time.
     */
    private long mCreatedOn;

    public String getSearchId() {
        return realmGet$mSearchId();
    }

    public int getTeamId() {
        return realmGet$mTeamId();
    }

    public String getTeamName() {
        return realmGet$mTeamName();
    }

    public String getBadgeId() {
        return realmGet$mBadgeId();
    }

    public long getCreatedOn() {
        return realmGet$mCreatedOn();
    }

    /** Constructors */

    public RecentSearchTeamRLM() {
        // Only a Realm proxy subclass passes this check, so an object made with new skips the
        // context injection.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * dm must not be null, because the first dm.getTeamId() call would throw a
     * NullPointerException.
     */
    public RecentSearchTeamRLM(SearchResultTeamDM dm) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$mTeamId(dm.getTeamId());
        // The value comes from the wall clock, not from dm. The setter order does not matter,
        // since each setter writes its own field.
        realmSet$mCreatedOn(System.currentTimeMillis());
        realmSet$mBadgeId(dm.getBadgeId());
        realmSet$mTeamName(dm.getTeamName());
        realmSet$mSearchId(dm.getSearchId());
    }

    /**
     * Copies the same fields as the constructor above, but for the recent-search domain type. A
     * change to one constructor belongs in both.
     */
    public RecentSearchTeamRLM(SearchResultRecentTeamDM dm) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$mTeamId(dm.getTeamId());
        realmSet$mCreatedOn(System.currentTimeMillis());
        realmSet$mBadgeId(dm.getBadgeId());
        realmSet$mTeamName(dm.getTeamName());
        realmSet$mSearchId(dm.getSearchId());
    }

    /** Functions */

    @Override
    public String realmGet$mBadgeId() {
        // On an unmanaged instance, these plain field accessors are what the getters above read.
        return mBadgeId;
    }

    @Override
    public long realmGet$mCreatedOn() {
        return mCreatedOn;
    }

    @Override
    public String realmGet$mSearchId() {
        return mSearchId;
    }

    @Override
    public int realmGet$mTeamId() {
        return mTeamId;
    }

    @Override
    public String realmGet$mTeamName() {
        return mTeamName;
    }

    @Override
    public void realmSet$mBadgeId(String mBadgeId) {
        this.mBadgeId = mBadgeId;
    }

    @Override
    public void realmSet$mCreatedOn(long mCreatedOn) {
        this.mCreatedOn = mCreatedOn;
    }

    public void realmSet$mSearchId(String mSearchId) {
        this.mSearchId = mSearchId;
    }

    @Override
    public void realmSet$mTeamId(int mTeamId) {
        this.mTeamId = mTeamId;
    }

    @Override
    public void realmSet$mTeamName(String mTeamName) {
        this.mTeamName = mTeamName;
    }
}
