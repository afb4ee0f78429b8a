/*
 * Provides the MatchDao by taking a MatchesDatabase from its provider and asking
 * DatabaseFactory.getMatchDao for the DAO. create(...) is a static shorthand for the constructor.
 */
package com.daltelin.matches.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchesDaoFactory
        implements Factory<MatchDao> {
    /**
     * Final, so the database source is fixed for this factory's lifetime. It is read on each
     * get().
     */
    private final Provider<MatchesDatabase> databaseProvider;

    @Override
    public MatchDao get() {
        return provideMatchesDao();
    }

    public MatchesDaoFactory(Provider<MatchesDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public MatchDao provideMatchesDao() {
        return provideMatchesDao(this.databaseProvider.get());
    }

    public static MatchesDaoFactory create(Provider<MatchesDatabase> databaseProvider) {
        return new MatchesDaoFactory(databaseProvider);
    }

    /**
     * A null DAO from DatabaseFactory.getMatchDao is turned into a NullPointerException with the
     * message below.
     */
    public static MatchDao provideMatchesDao(MatchesDatabase database) {
        return Preconditions.checkNotNull(
               DatabaseFactory.getMatchDao(database),
               "Cannot return null from a non-@Nullable @Provides method");
    }
}
