/*
 * Builds the realtime matches data source. get() takes a MatchesLogger from the injected provider
 * and passes it to DataSourceProvider.createRealtimeSource, and a null result is refused.
 */
package com.daltelin.matches.data.datasources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.daltelin.matches.data.logging.MatchesLogger;

public final class DataSourceFactory
        implements Factory {
    /**
     * Read on every get() call. Nothing is cached here, so each call runs createRealtimeSource
     * again with whatever logger the provider returns.
     */
    private Provider<MatchesLogger> storeProvider;

    public DataSourceFactory(Provider<MatchesLogger> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public DataSources.RealtimeMatchesDataSource get() {
        return provideDataSource();
    }

    public DataSources.RealtimeMatchesDataSource provideDataSource() {
        return provideDataSource(this.storeProvider.get());
    }

    /**
     * Lets a caller build the source from a logger it already holds. Preconditions.checkNotNull
     * throws NullPointerException with the message below if the creator returns null.
     */
    public static DataSources.RealtimeMatchesDataSource provideDataSource(MatchesLogger store) {
        return Preconditions.checkNotNull(
               DataSourceProvider.createRealtimeSource(store),
               "Cannot return null from a non-@Nullable @Provides method");
    }
}
