/*
 * Builds the competitions DAO from the database. get takes a CompetitionsDatabase from its
 * provider and passes it to provideDao, which calls CompetitionsDatabaseProvider.getDao and throws
 * on a null result; create is a static shorthand for the constructor.
 */
package com.daltelin.competitions.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory class for {@link CompetitionsDatabaseProvider#getDao(CompetitionsDatabase)}.
 */
public final class CompetitionsDaoFactory implements Factory<CompetitionsDao> {
    private final Provider<CompetitionsDatabase> databaseProvider;

    public CompetitionsDaoFactory(Provider<CompetitionsDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    /**
     * Proxies {@link CompetitionsDatabaseProvider#getDao(CompetitionsDatabase)} in order to implement Dagger's
     * {@link Factory#get()}.
     */
    @Override
    public CompetitionsDao get() {
        // The database is fetched on every call, so the DAO is only as shared as the database
        // provider and getDao make it.
        return provideDao(databaseProvider.get());
    }

    public static CompetitionsDaoFactory create(Provider<CompetitionsDatabase> databaseProvider) {
        return new CompetitionsDaoFactory(databaseProvider);
    }

    /**
     * Proxies {@link CompetitionsDatabaseProvider#getDao(CompetitionsDatabase)} and rejects a null result.
     */
    public static CompetitionsDao provideDao(CompetitionsDatabase database) {
        // A null from getDao surfaces as a NullPointerException with this message rather than as a
        // null DAO.
        return Preconditions.checkNotNull(CompetitionsDatabaseProvider.getDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
