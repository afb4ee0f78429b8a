/*
 * Venue model. Name and capacity map as strings, and the 'geolocation' key maps to the inner
 * Geolocation object holding latitude and longitude as doubles.
 */
package com.daltelin.daltelin.model.api;

import com.google.gson.annotations.SerializedName;

public class VenueAM extends ApiDefModel {


    /*
     Parameters
     */
    @SerializedName("name") private String mName;
    /**
     * Capacity is a string, so no numeric parsing happens here.
     */
    @SerializedName("capacity") private String mCapacity;
    @SerializedName("geolocation") private Geolocation mGeolocation;


    /*
     Getters
     */
    public String getName() {
        return mName;
    }

    public String getCapacity() {
        return mCapacity;
    }

    public Geolocation getGeolocation() {
        // Null when the geolocation key is missing; callers must check before reading coordinates.
        return mGeolocation;
    }


    /*
     Inner class for the "geolocation" child of "venue".
     */
    public class Geolocation {


        /*
         Parameters
         */
        @SerializedName("latitude") private double mLatitude;
        /**
         * A missing coordinate key reads 0.0, the same as a real zero coordinate.
         */
        @SerializedName("longitude") private double mLongitude;


        /*
         Getters
         */
        public double getLatitude() {
            return mLatitude;
        }

        public double getLongitude() {
            return mLongitude;
        }
    }
}
