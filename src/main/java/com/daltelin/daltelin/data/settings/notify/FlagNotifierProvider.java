/*
 * Dagger factory for FlagNotifier: get takes Preferences from the injected provider, and provide
 * builds a new FlagNotifierImpl around them through FlagNotifierFactory, with checkNotNull
 * guarding the return.
 */
package com.daltelin.daltelin.data.settings.notify;

import com.daltelin.daltelin.data.settings.prefs.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlagNotifierProvider implements Factory<FlagNotifier> {
    private Provider<Preferences> preferencesProvider;

    public FlagNotifierProvider(Provider<Preferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public FlagNotifier get() {
        return provide(preferencesProvider.get());
    }

    public static FlagNotifier provide(Preferences preferences) {
        return Preconditions.checkNotNull(FlagNotifierFactory.create(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
