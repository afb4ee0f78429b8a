/*
 * Provides the MatchesLogger. get() reads an Android Context and then a DatasourceLogger from
 * their providers and passes them to MatchesLoggerFactory.create. A null result is rejected with
 * NullPointerException.
 */
package com.daltelin.matches.data.logging;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.daltelin.datasource.logging.DatasourceLogger;

public final class StoreFactory
        implements Factory<MatchesLogger> {
    private Provider<Context> contextProvider;
    /**
     * Supplies the DatasourceLogger passed as the second argument of MatchesLoggerFactory.create.
     * Like the context provider, it is read on every get().
     */
    private Provider<DatasourceLogger> settingsProvider;

    public StoreFactory(Provider<Context> contextProvider,
                        Provider<DatasourceLogger> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public MatchesLogger get() {
        return provideStore();
    }

    public MatchesLogger provideStore() {
        return provideStore(this.contextProvider.get(), this.settingsProvider.get());
    }

    /**
     * Static overload for callers that already have both arguments. The same null check applies,
     * so a null from MatchesLoggerFactory.create never escapes as a valid logger.
     */
    public static MatchesLogger provideStore(Context context,
                                              DatasourceLogger settings) {
        return Preconditions.checkNotNull(
               MatchesLoggerFactory.create(context, settings),
               "Cannot return null from a non-@Nullable @Provides method");
    }
}
