/*
 * Holds a venue's database id, name, capacity string and optional geolocation, plus a flag telling
 * whether a geolocation was present. VenueDeserializer sets the geolocation only when the flag is
 * true.
 */
package com.daltelin.daltelin.model.other.match.sub;

public class Venue {

    private int mDbid;
    private String mName;
    /**
     * Kept as a string. VenueDeserializer stores "" when the JSON value is null.
     */
    private String mCapacity;
    private Geolocation mGeolocation;
    private boolean mHastLocation;
    /**
     * Not tied to mGeolocation by the setters. Code that sets the geolocation directly must update
     * this flag too.
     */
    private boolean hasGeolocation;

    /*Getters and Setters*/

    public int getDbid() {
        return mDbid;
    }

    public void setDbid(int dbid) {
        mDbid = dbid;
    }

    public Geolocation getGeolocation() {
        return mGeolocation;
    }

    public void setGeolocation(Geolocation geolocation) {
        mGeolocation = geolocation;
    }

    public String getCapacity() {
        return mCapacity;
    }

    public void setCapacity(String capacity) {
        mCapacity = capacity;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public boolean hasGeolocation() {
        return hasGeolocation;
    }

    public void setHasGeolocation(boolean hasGeolocation) {
        this.hasGeolocation = hasGeolocation;
    }

    public void setHastLocation(boolean hastLocation) {
        mHastLocation = hastLocation;
    }

}
