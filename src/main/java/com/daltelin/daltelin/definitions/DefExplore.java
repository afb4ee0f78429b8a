/*
 * Holds the integer region ids used when exploring competitions, split into top regions and sub
 * regions, and the source-retained IntDef annotations that let lint check an int carries one of
 * them; the private constructor stops instantiation.
 */
package com.daltelin.daltelin.definitions;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Static class for constants used in the explore section of the app.
 *
 */
public class DefExplore {

    // Public members

    public static final int TOP_REGION_EUROPE = 1;
    public static final int TOP_REGION_INTERCONTINENTAL = 2;
    public static final int TOP_REGION_AFRICA = 3;
    public static final int TOP_REGION_ASIA = 4;
    public static final int TOP_REGION_OCEANIA = 5;
    public static final int TOP_REGION_NORTH_AMERICA = 6;
    public static final int TOP_REGION_SOUTH_AMERICA = 7;

    /**
     * Sub region ids are a separate, non-contiguous numbering, so a top region id is not a valid
     * sub region id: Europe is 1 as a top region but 2 as a sub region.
     */
    public static final int SUB_REGION_EUROPE = 2;
    public static final int SUB_REGION_AFRICA = 4;
    public static final int SUB_REGION_ASIA = 5;
    public static final int SUB_REGION_SOUTH_AMERICA = 15;
    public static final int SUB_REGION_NORTH_AMERICA = 48;


    // Interface members

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TOP_REGION_EUROPE, TOP_REGION_INTERCONTINENTAL, TOP_REGION_AFRICA, TOP_REGION_ASIA, TOP_REGION_OCEANIA, TOP_REGION_NORTH_AMERICA, TOP_REGION_SOUTH_AMERICA})
    public @interface TopRegion{}

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SUB_REGION_EUROPE, SUB_REGION_AFRICA, SUB_REGION_ASIA, SUB_REGION_SOUTH_AMERICA, SUB_REGION_NORTH_AMERICA})
    public @interface SubRegion{}

    // Private methods

    private DefExplore() {
    }

}
