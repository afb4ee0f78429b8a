/*
 * Builds the HomeFeedDatabase from a Context through HomeFeedDatabaseProvider.buildDatabase,
 * pulling the Context from its provider on every get.
 */
package com.daltelin.home.feed.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFeedDatabaseFactory implements Factory {

    private final Provider<Context> contextProvider;

    public static HomeFeedDatabaseFactory create(Provider<Context> contextProvider) {
        return new HomeFeedDatabaseFactory(contextProvider);
    }

    public HomeFeedDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return getHomeFeedDatabase();
    }

    public HomeFeedDatabase getHomeFeedDatabase() {
        return provideDatabase(contextProvider.get());
    }

    public static HomeFeedDatabase provideDatabase(Context context) {
        // Each call goes through buildDatabase again because nothing is cached here, so a single
        // database instance depends on how this factory is scoped. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(HomeFeedDatabaseProvider.buildDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }

}
