/*
 * Opens the app's default SharedPreferences once and keeps it in a static field that subclasses
 * read and write under their own keys.
 */
package com.daltelin.daltelin.utils.sharedPreferences;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.daltelin.daltelin.utils.Utils;

/**
 * Class that facilitates use of sharedPreferences from within the application
 */
public class UtilsSharedPreferences extends Utils {

    /**
     * Final and static, so every subclass shares this one instance.
     */
    protected static final SharedPreferences sSharedPreferencesDefault;

    static {
        // Runs once, on first class initialization, so mContext must already hold a usable context
        // by then.
        sSharedPreferencesDefault = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    //////////////////////////////////////////////////////////////////////////////
    //  REGION: CONSTRUCTOR
    ////////////////////////
    protected UtilsSharedPreferences() {}
    //
    //  ENDREGION: CONSTRUCTOR
    //////////////////////////////////////////////////////////////////////////////
}
