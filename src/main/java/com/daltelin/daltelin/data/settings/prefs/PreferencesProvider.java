/*
 * Dagger factory for Preferences with no inputs; both get and provide return a new
 * PreferencesStore from PreferencesFactory on each call.
 */
package com.daltelin.daltelin.data.settings.prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesProvider implements Factory<Preferences> {
    private static final PreferencesProvider INSTANCE = new PreferencesProvider();

    @Override
    public Preferences get() {
        return provide();
    }

    public static Preferences provide() {
        return Preconditions.checkNotNull(PreferencesFactory.create(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
