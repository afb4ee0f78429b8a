/*
 * Supplies RoundsDao to Dagger. get resolves the database from its provider on each call and
 * passes it to RoundsDatabaseProvider.provideRoundsDao; create is a static alternative to the
 * constructor.
 */
package com.daltelin.rounds.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RoundsDaoFactory implements Factory<RoundsDao> {

    private final Provider<RoundsDatabase> databaseProvider;

    public RoundsDaoFactory(Provider<RoundsDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static RoundsDaoFactory create(Provider<RoundsDatabase> databaseProvider) {
        return new RoundsDaoFactory(databaseProvider);
    }

    @Override
    public RoundsDao get(){
        return provideRoundsDao(databaseProvider.get());
    }

    public static final RoundsDao provideRoundsDao(RoundsDatabase database) {
        // A null dao from provideRoundsDao raises a NullPointerException carrying this message.
        return Preconditions.checkNotNull(RoundsDatabaseProvider.provideRoundsDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }

}
