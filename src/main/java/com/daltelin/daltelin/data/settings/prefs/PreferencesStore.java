/*
 * Backs Preferences with the notification setting held by NotificationSettingsManager; the store
 * keeps no state of its own, so every instance reads and writes through the same static calls.
 */
package com.daltelin.daltelin.data.settings.prefs;

import com.daltelin.daltelin.notifications.NotificationSettingsManager;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public final class PreferencesStore implements Preferences {

    @Override
    public void enable() {
        NotificationSettingsManager.setNotificationsEnabled(DalteLinApplication.getInstance(), true);
    }

    @Override
    public void disable() {
        NotificationSettingsManager.setNotificationsEnabled(DalteLinApplication.getInstance(), false);
    }

    @Override
    public boolean isEnabled() {
        return NotificationSettingsManager.areNotificationsEnabled();
    }
}
