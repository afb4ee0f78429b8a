/*
 * Opens the FollowsDatabase through FollowsDatabaseFactory.buildDatabase, using a Context from the
 * injected provider.
 */
package com.daltelin.follows.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowsDatabaseProviderFactory implements Factory<FollowsDatabase> {
    /**
     * Final and set once, unlike the non-final provider fields in the sibling factories.
     */
    private final Provider<Context> contextProvider;

    public FollowsDatabaseProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public FollowsDatabase get() {
        return provideFollowsDatabase(contextProvider.get());
    }

    /**
     * Static creation helper that is equivalent to calling the constructor directly.
     */
    public static FollowsDatabaseProviderFactory create(Provider<Context> contextProvider) {
        return new FollowsDatabaseProviderFactory(contextProvider);
    }

    /**
     * Each call builds through buildDatabase again. Reusing one database depends on how this
     * binding is scoped. A null result throws a NullPointerException.
     */
    public static FollowsDatabase provideFollowsDatabase(Context context) {
        return Preconditions.checkNotNull(FollowsDatabaseFactory.buildDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }

}
