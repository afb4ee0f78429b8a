/*
 * Package-level factory creating a FlagNotifierImpl backed by the given Preferences.
 */
package com.daltelin.daltelin.data.settings.notify;

import com.daltelin.daltelin.data.settings.prefs.Preferences;

public abstract class FlagNotifierFactory {

    static FlagNotifier create(Preferences preferences) {
        return new FlagNotifierImpl(preferences);
    }

}
