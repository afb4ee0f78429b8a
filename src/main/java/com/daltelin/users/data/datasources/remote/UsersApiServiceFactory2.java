package com.daltelin.users.data.datasources.remote;

import android.content.Context;

import b.b.g_2;

/**
 * Instance form reads the Context from contextProvider on each call; static form takes it
 * directly.
 */
public final class UsersApiServiceFactory2 implements b.b.c_2 {
    private javax.a.a_2<Context> contextProvider;

    @Override
    public Object b() {
        return provideUsersApiService();
    }

    public UsersApiService provideUsersApiService() {
        // Nothing is cached here, so every call runs createUsersApiService again.
        return provideUsersApiService(contextProvider.b());
    }

    public static UsersApiService provideUsersApiService(Context context) {
        return g_2.a(UsersApiServiceFactory.createUsersApiService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
