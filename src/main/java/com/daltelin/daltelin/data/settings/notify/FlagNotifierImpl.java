/*
 * Passes enabling and disabling straight to Preferences, and answers observe by reading the stored
 * state once.
 */
package com.daltelin.daltelin.data.settings.notify;

import com.daltelin.daltelin.data.settings.prefs.Preferences;

public class FlagNotifierImpl implements FlagNotifier{

    private final Preferences preferences;

    public FlagNotifierImpl(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void enable() {
        preferences.enable();
    }

    @Override
    public void disable() {
        preferences.disable();
    }

    @Override
    public void observe(FlagListener listener) {
        // The listener gets one synchronous callback and is not kept, so later enable or disable
        // calls do not notify it.
        if (preferences.isEnabled()) {
            listener.onEnabled();
        } else {
            listener.onDisabled();
        }
    }
}
