/*
 * Supplies the remote users data source for dependency injection: each get() or provide() call
 * reads a UsersApiService and a UsersLogger from its providers and passes them to
 * UsersDataSourceProvider.provideRemoteDataSource, caching nothing itself.
 */
package com.daltelin.users.data.datasources;

import com.daltelin.users.data.datasources.remote.UsersApiService;
import com.daltelin.users.data.logging.UsersLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteUsersDataSourceFactory implements Factory {

    private Provider<UsersApiService> apiServiceProvider;
    private Provider<UsersLogger> userSessionProvider;

    public RemoteUsersDataSourceFactory(Provider<UsersApiService> apiServiceProvider, Provider<UsersLogger> userSessionProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * get() satisfies the raw Factory interface, so its result is typed Object and needs a cast to
     * RemoteUsersDataSource.
     */
    @Override
    public Object get() {
        return provide();
    }

    public UsersDataSources.RemoteUsersDataSource provide() {
        return provideRemoteDataSource(apiServiceProvider.get(), userSessionProvider.get());
    }

    /**
     * A null from the provider method becomes an immediate exception here instead of reaching the
     * caller.
     */
    public static UsersDataSources.RemoteUsersDataSource provideRemoteDataSource(UsersApiService usersApiService, UsersLogger userSession) {
        return Preconditions.checkNotNull(UsersDataSourceProvider.provideRemoteDataSource(usersApiService, userSession), "Cannot return null from a non-@Nullable @Provides method");
    }

}
