/*
 * Holds a match venue's name, capacity and geolocation, as filled by Gson from venue attributes,
 * and formats the capacity for display through a localized string resource.
 */
package com.daltelin.daltelin.model.other.match.stadium;

import android.content.Context;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.match.sub.Geolocation;

public class MatchVenue {

    //Class Variables
    private String name;
    private String capacity;
    private Geolocation geolocation;

    //Class Methods

    public String getName() {
        return name;
    }

    public String getCapacityToDisplay(Context context) {
        return context.getString(R.string.format_stadium_capacity, capacity);
    }

    public Geolocation getGeolocation() {
        return geolocation;
    }

}
