/*
 * Thin pass-through that stores and reads whether a filter sub-region is expanded, keying the
 * shared-preferences country-group state by the sub-region id.
 */
package com.daltelin.daltelin.utils;

import com.daltelin.daltelin.utils.sharedPreferences.UtilsSharedPreferencesFilters;

/**
 * Static class used for anything related to filters functionality
 */
public class UtilsFilters extends Utils {

    public static void setSubRegionState(int subRegionDbid, boolean isExpanded) {
        UtilsSharedPreferencesFilters.setCountryGroupState(subRegionDbid, isExpanded);
    }

    public static boolean isSubRegionExpanded(int subRegionDbid) {
        return UtilsSharedPreferencesFilters.getCountryGroupState(subRegionDbid);
    }

}
