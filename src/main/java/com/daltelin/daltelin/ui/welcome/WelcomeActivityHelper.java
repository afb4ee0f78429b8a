/*
 * Assigns the preferences repository that a WelcomeActivity uses when its start button is pressed.
 */
package com.daltelin.daltelin.ui.welcome;

import com.daltelin.api.factory.PreferencesRepository;

public final class WelcomeActivityHelper {
    public static void setPresenter(WelcomeActivity activity, PreferencesRepository presenter) {
        activity.presenter = presenter;
    }
}
