/*
 * Holds a venue's name, capacity and optional coordinates, built only from an API model. Capacity
 * stays a string, as supplied.
 */
package com.daltelin.daltelin.model.domain;

import com.daltelin.daltelin.model.api.VenueAM;

public class VenueDM {
    private final String mName;
    private final String mCapacity;

    private final double mLatitude;
    private final double mLongitude;
    private final boolean mHasGeolocation;

    //region Getters
    public String getName() {
        return mName;
    }

    public String getCapacity() {
        return mCapacity;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public boolean isHasGeolocation() {
        return mHasGeolocation;
    }
    //endregion

    //region Constructor
    public VenueDM(VenueAM venueApiModel) {
        mName = venueApiModel.getName();
        mCapacity = venueApiModel.getCapacity();

        // A missing geolocation leaves both coordinates at 0 and the flag false; since 0,0 is
        // itself a valid point, callers need the flag to tell absent coordinates from real ones.
        boolean hasGeolocation = venueApiModel.getGeolocation() != null;

        mLatitude = hasGeolocation ? venueApiModel.getGeolocation().getLatitude() : 0;
        mLongitude = hasGeolocation ? venueApiModel.getGeolocation().getLongitude() : 0;
        mHasGeolocation = hasGeolocation;
    }
    //endregion
}
