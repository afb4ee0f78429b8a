/*
 * Creates a new PreferencesStore; it takes no dependencies.
 */
package com.daltelin.daltelin.data.settings.prefs;

public abstract class PreferencesFactory {

    static Preferences create() {
        return new PreferencesStore();
    }

}
