/*
 * Gives subclasses one shared handle to the app's default SharedPreferences, opened when the class
 * first loads, so the application instance must exist by then.
 */
package com.daltelin.daltelin.preferences;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.daltelin.daltelin.data.api2.PlaceholderHolder;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class PreferencesBase extends PlaceholderHolder {
    protected static final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(DalteLinApplication.getInstance());
}
