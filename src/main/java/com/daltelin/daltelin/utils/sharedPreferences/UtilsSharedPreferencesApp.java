package com.daltelin.daltelin.utils.sharedPreferences;

/**
 * Class that facilitates use of sharedPreferences from within the application as they
 * pertain to app functionality
 */
public class UtilsSharedPreferencesApp extends UtilsSharedPreferences {

    private static final String sIntroShown = "pref-intro-shown";

    //////////////////////////////////////////////////////////////////////////////
    //  REGION: CONSTRUCTOR
    ////////////////////////
    protected UtilsSharedPreferencesApp() {}
    //
    //  ENDREGION: CONSTRUCTOR
    //////////////////////////////////////////////////////////////////////////////

    public static boolean isWelcomeShown() {
        // Defaults to false, so the welcome is treated as not shown until setWelcomeShown runs.
        return sSharedPreferencesDefault.getBoolean(sIntroShown, false);
    }

    public static void setWelcomeShown() {
        // This class only ever sets the flag to true. apply writes to disk asynchronously.
        sSharedPreferencesDefault.edit().putBoolean(sIntroShown, true).apply();
    }
}
