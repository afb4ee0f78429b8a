/*
 * Provides UsersApiService for a Dagger graph: get() fetches a Context from the injected provider
 * on every call and delegates construction to UsersApiServiceFactory.createUsersApiService,
 * rejecting a null service with a NullPointerException.
 */
package com.daltelin.users.data.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsersApiServiceFactory2 implements Factory<UsersApiService> {
    private Provider<Context> contextProvider;

    public UsersApiServiceFactory2(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public UsersApiService get() {
      return provideUsersApiService();
    }

    public UsersApiService provideUsersApiService() {
        return provideUsersApiService(contextProvider.get());
    }

    /**
     * Callers holding a Context can use this static entry directly; the null check is the same one
     * get() goes through.
     */
    public static UsersApiService provideUsersApiService(Context context) {
        return Preconditions.checkNotNull(UsersApiServiceFactory.createUsersApiService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
