/*
 * Supplies the local matches data source. Each get() fetches a MatchDao and then a MatchesLogger
 * from their providers and hands both to DataSourceProvider.createLocalSource. A null result
 * becomes a NullPointerException instead of being injected.
 */
package com.daltelin.matches.data.datasources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.daltelin.matches.data.datasources.local.MatchDao;
import com.daltelin.matches.data.logging.MatchesLogger;

public final class LocalDataSourceFactory
        implements Factory {
    /**
     * Both providers are queried again on each get(), because this class keeps no built instance
     * of its own.
     */
    private Provider<MatchDao> matchesDaoProvider;
    private Provider<MatchesLogger> storeProvider;

    public LocalDataSourceFactory(Provider<MatchDao> matchesDaoProvider,
                                  Provider<MatchesLogger> storeProvider) {
        this.matchesDaoProvider = matchesDaoProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public DataSources.LocalMatchesDataSource get() {
        return provideLocalDataSource();
    }

    public DataSources.LocalMatchesDataSource provideLocalDataSource() {
        return provideLocalDataSource(this.matchesDaoProvider.get(), this.storeProvider.get());
    }

    /**
     * Checked with Preconditions.checkNotNull, so a null from createLocalSource fails at once with
     * a NullPointerException carrying the message below. It does not reach the code that asked for
     * the source.
     */
    public static DataSources.LocalMatchesDataSource provideLocalDataSource(MatchDao matchesDao,
                                                                             MatchesLogger store) {
        return Preconditions.checkNotNull(
               DataSourceProvider.createLocalSource(matchesDao, store),
               "Cannot return null from a non-@Nullable @Provides method");
    }
}
