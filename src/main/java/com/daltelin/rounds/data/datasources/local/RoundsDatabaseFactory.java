/*
 * Supplies RoundsDatabase to Dagger. get fetches a Context from its provider on every call and
 * passes it to RoundsDatabaseProvider.provideDatabase; create is a static alternative to the
 * constructor.
 */
package com.daltelin.rounds.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RoundsDatabaseFactory implements Factory<RoundsDatabase> {

    private final Provider<Context> contextProvider;

    public RoundsDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RoundsDatabaseFactory create(Provider<Context> contextProvider) {
        return new RoundsDatabaseFactory(contextProvider);
    }

    @Override
    public RoundsDatabase get(){
        return provideRoundsDatabase(contextProvider.get());
    }

    public static final RoundsDatabase provideRoundsDatabase(Context context) {
        // A null database from provideDatabase raises a NullPointerException with this message
        // instead of reaching callers.
        return Preconditions.checkNotNull(RoundsDatabaseProvider.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }

}
