package com.daltelin.competitions.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory class for {@link CompetitionsDatabaseProvider#buildDatabase(Context)}.
 */
public final class CompetitionsDatabaseFactory implements Factory<CompetitionsDatabase>  {

    private final Provider<Context> contextProvider;

    public CompetitionsDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Proxies {@link CompetitionsDatabaseProvider#buildDatabase(Context)} in order to implement Dagger's
     * {@link Factory#get()}.
     */
    @Override
    public CompetitionsDatabase get() {
        // Each get() builds through buildDatabase again, so any single-instance guarantee has to
        // come from how this factory is scoped.
        return provideDatabase(contextProvider.get());
    }

    public static CompetitionsDatabaseFactory create(Provider<Context> contextProvider) {
        return new CompetitionsDatabaseFactory(contextProvider);
    }

    /**
     * Proxies {@link CompetitionsDatabaseProvider#buildDatabase(Context)} and rejects a null result.
     */
    public static CompetitionsDatabase provideDatabase(Context context) {
        // A null database from buildDatabase throws a NullPointerException with this message.
        return Preconditions.checkNotNull(CompetitionsDatabaseProvider.buildDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
