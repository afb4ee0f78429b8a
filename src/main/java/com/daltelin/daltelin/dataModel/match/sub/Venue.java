/*
 * Holds one venue's id, name, capacity text and optional geolocation.
 */
package com.daltelin.daltelin.dataModel.match.sub;

@SuppressWarnings("unused")
public class Venue {

    private int mDbid;
    /**
     * The deserializer sets this to show whether mGeolocation was filled; when it is false
     * mGeolocation stays null, so callers check hasGeolocation() before reading it.
     */
    private boolean hasGeolocation;
    private Geolocation mGeolocation;
    /**
     * Kept as text; the deserializer stores an empty string when the JSON capacity is null.
     */
    private String mCapacity;
    private String mName;

    public int getDbid() {
        return mDbid;
    }

    public void setDbid(int mDbid) {
        this.mDbid = mDbid;
    }

    public Geolocation getGeolocation() {
        return mGeolocation;
    }

    public void setGeolocation(Geolocation mGeolocation) {
        this.mGeolocation = mGeolocation;
    }

    public String getCapacity() {
        return mCapacity;
    }

    public void setCapacity(String mCapacity) {
        this.mCapacity = mCapacity;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public boolean hasGeolocation() {
        return hasGeolocation;
    }

    public void setHasGeolocation(boolean hasGeolocation) {
        this.hasGeolocation = hasGeolocation;
    }
}
