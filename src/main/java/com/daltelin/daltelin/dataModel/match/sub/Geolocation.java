/*
 * Holds a latitude and longitude pair as doubles with plain accessors; both start at 0.0 until
 * set, so an unset venue reads as the point 0,0.
 */
package com.daltelin.daltelin.dataModel.match.sub;

/**
 * Represents a venue's position on the map
 */
public class Geolocation {

    // Class variables
    private double mLatitude;
    private double mLongitude;

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }
}
