/*
 * Assigns the preferences repository to EntryActivity's public session field, which
 * navigateToNextScreen reads.
 */
package com.daltelin.daltelin.ui.base;

import com.daltelin.api.factory.PreferencesRepository;

public final class EntryActivityInjector {

    public static void setSession(final EntryActivity instance, final PreferencesRepository session) {
        instance.session = session;
    }
}
