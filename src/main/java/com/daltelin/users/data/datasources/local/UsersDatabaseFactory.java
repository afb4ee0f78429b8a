/*
 * Supplies the UsersDatabase: provide() reads a Context from its provider and passes it to
 * UsersDatabaseProvider.provideDatabase, throwing if that returns null; create() wraps the
 * constructor for callers that prefer a static method.
 */
package com.daltelin.users.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersDatabaseFactory implements Factory {

    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return provide();
    }

    public UsersDatabaseFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public UsersDatabase provide() {
        return provideUsersDatabase(contextProvider.get());
    }

    public static UsersDatabaseFactory create(Provider<Context> contextProvider) {
        return new UsersDatabaseFactory(contextProvider);
    }

    /**
     * Callable directly with a Context, bypassing the provider.
     */
    public static UsersDatabase provideUsersDatabase(Context context) {
        return dagger.internal.Preconditions.checkNotNull(UsersDatabaseProvider.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }

}
