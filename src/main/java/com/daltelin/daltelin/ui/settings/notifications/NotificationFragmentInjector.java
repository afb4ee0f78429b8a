/*
 * Writes the fragment's package-private actions field; an argument of another type throws
 * ClassCastException.
 */
package com.daltelin.daltelin.ui.settings.notifications;

public final class NotificationFragmentInjector {
    public static void injectActions(SettingsPreferenceFragment instance, Object actions) {
        instance.actions = (NotificationContract.Actions) actions;
    }
}
