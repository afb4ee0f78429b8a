/*
 * Opens the MatchesDatabase. get() takes an Android Context from its provider, passes it to
 * DatabaseFactory.createDatabase and fails with NullPointerException on a null result.
 */
package com.daltelin.matches.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchesDatabaseFactory
        implements Factory<MatchesDatabase> {
    /**
     * Read on every get(). Because nothing is cached here, each call asks
     * DatabaseFactory.createDatabase again. Any single-instance behaviour has to come from the
     * provider wiring or from DatabaseFactory.
     */
    private final Provider<Context> contextProvider;

    @Override
    public MatchesDatabase get() {
        return provideDatabase();
    }

    public MatchesDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public MatchesDatabase provideDatabase() {
        return provideDatabase(this.contextProvider.get());
    }

    public static MatchesDatabaseFactory create(Provider<Context> contextProvider) {
        return new MatchesDatabaseFactory(contextProvider);
    }

    /**
     * Static entry point for callers that already hold a Context. It applies the same null check.
     */
    public static MatchesDatabase provideDatabase(Context context) {
        return Preconditions.checkNotNull(
               DatabaseFactory.createDatabase(context),
               "Cannot return null from a non-@Nullable @Provides method");
    }
}
