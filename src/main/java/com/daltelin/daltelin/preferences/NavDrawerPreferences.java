/*
 * Stores in the default shared preferences whether the navigation drawer has been shown and
 * whether temperatures display in Celsius.
 */
package com.daltelin.daltelin.preferences;

public class NavDrawerPreferences extends PreferencesBase {
    private static final String PREFERENCE_NAV_DRAWER_SHOWN = "nav_drawer_shown";
    private static final String PREFERENCE_IS_CELSIUS = "is_celsius";

    public static boolean isNavDrawerShown() {
        return preferences.getBoolean(PREFERENCE_NAV_DRAWER_SHOWN, false);
    }

    /**
     * One-way flag: nothing here sets it back to false.
     */
    public static void setNavDrawerShown() {
        preferences.edit().putBoolean(PREFERENCE_NAV_DRAWER_SHOWN, true).apply();
    }

    public static boolean isCelsius() {
        return preferences.getBoolean(PREFERENCE_IS_CELSIUS, true);
    }

    public static void toggleCelsius () {
        // Reads, then stores the opposite value. An absent key reads as true, so the first toggle
        // stores false.
        preferences.edit().putBoolean(PREFERENCE_IS_CELSIUS, !isCelsius()).apply();
    }
}
