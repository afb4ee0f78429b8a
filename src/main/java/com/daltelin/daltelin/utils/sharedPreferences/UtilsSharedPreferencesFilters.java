package com.daltelin.daltelin.utils.sharedPreferences;

import android.content.SharedPreferences;

/**
 * Class that facilitates use of sharedPreferences from within the application as they
 * pertain to filters
 */
public class UtilsSharedPreferencesFilters extends UtilsSharedPreferences {

    /*  The following SharedPreferences key gives a boolean value depending on whether the given
    *   competition filter is "checked". A competition that is not present is treated as
    *   checked. */
    private static final String sFiltersCompetitionCheckBoxesState = "filtersCompetitionCheckBoxState";
    private static final SharedPreferences sSharedPreferencesCompetitionFilters;
    static {
        // A separate preferences file named after the key, opened with mode 0 (MODE_PRIVATE). Keys
        // are competition ids as decimal strings.
        sSharedPreferencesCompetitionFilters = mContext.getSharedPreferences(sFiltersCompetitionCheckBoxesState, 0);
    }

    /*  The following SharedPreferences key gives a boolean value depending on whether the given
    *   subRegion's group in the lists here are expanded. All groups start of collapsed and as such
    *   a blank boolean is equivalent to a false boolean. */
    private static final String sFiltersCountryGroupsState = "filtersCountryGroupState";
    private static final SharedPreferences sSharedPreferencesFiltersCountryGroupState;
    static {
        // A separate private file whose keys are subRegion ids as decimal strings.
        sSharedPreferencesFiltersCountryGroupState = mContext.getSharedPreferences(sFiltersCountryGroupsState, 0);
    }

    //////////////////////////////////////////////////////////////////////////////
    //  REGION: CONSTRUCTOR
    ////////////////////////
    protected UtilsSharedPreferencesFilters() {
    }
    //
    //  ENDREGION: CONSTRUCTOR
    //////////////////////////////////////////////////////////////////////////////

    public static void setCountryGroupState(int subRegionId, boolean state) {
        // The id is stored as its decimal string, e.g. 42 becomes "42". It must match the key
        // format used by getCountryGroupState.
        sSharedPreferencesFiltersCountryGroupState.edit().putBoolean(String.valueOf(subRegionId), state).apply();
    }

    public static boolean getCountryGroupState(int subRegionId) {
        // A missing key reads as false, meaning collapsed.
        return sSharedPreferencesFiltersCountryGroupState.getBoolean(String.valueOf(subRegionId), false);
    }

    public static void setCompetition(int competitionId, boolean state) {
        // Storing false hides the competition. Storing true has the same effect as having no
        // entry.
        sSharedPreferencesCompetitionFilters.edit().putBoolean(String.valueOf(competitionId), state).apply();
    }

    /**
     * Returns a boolean with the state of the given competition id.
     * <p>
     * By default, if the competition is not present in the preferences, then the default value of
     * true will be returned.
     *
     * @param competitionId The competition that we need to determine the current state of
     * @return The current state of the competition (true if it is present on the filters, false
     * if it isn't)
     */
    public static boolean getCompetition(int competitionId) {
        // Defaults to true, so a competition that has never been stored counts as checked.
        return sSharedPreferencesCompetitionFilters.getBoolean(String.valueOf(competitionId), true);
    }
}
