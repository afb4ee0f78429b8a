/*
 * Sets the activity's package-private presenter field directly; the Object argument is cast, so
 * any other type throws ClassCastException.
 */
package com.daltelin.daltelin.ui.settings;

public final class SettingsActivityInjector {
    public static void injectPresenter(SettingsActivity instance, Object presenter) {
        instance.presenter = (SettingsContract.Presenter) presenter;
    }
}
