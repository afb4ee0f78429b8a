/*
 * Region record whose natural order is its name, compared case-insensitively; the same rule is
 * public as Comparators.REGION_NAME for sorting calls.
 */
package com.daltelin.daltelin.dataModel.others;

import android.support.annotation.NonNull;

import java.util.Comparator;

public class Region implements Comparable<Region> {

    private int mDbid;
    private String mFlagUrl;
    private String mName;
    private int mOrdering;

    public Region() {
    }

    public int getDbid() {
        return mDbid;
    }

    public void setDbid(int dbid) {
        mDbid = dbid;
    }

    public int getOrdering() {
        return mOrdering;
    }

    public void setOrdering(int ordering) {
        mOrdering = ordering;
    }

    public String getFlagUrl() {
        return mFlagUrl;
    }

    public void setFlagUrl(String flag) {
        this.mFlagUrl = flag;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    /**
     * Delegates to REGION_NAME, so natural order and the explicit comparator always agree.
     */
    public int compareTo(@NonNull Region anotherRegion) {
        return Comparators.REGION_NAME.compare(this, anotherRegion);
    }

    public static class Comparators {

        public static final Comparator<Region> REGION_NAME = new Comparator<Region>() {
            @Override
            public int compare(Region regionOne, Region regionTwo) {
                // Case is ignored: "asia" and "Asia" compare equal, and "Europe" sorts after
                // "asia" because 'e' follows 'a'. Both names must be non-null.
                return regionOne.getName().compareToIgnoreCase(regionTwo.getName());
            }
        };
    }
}
