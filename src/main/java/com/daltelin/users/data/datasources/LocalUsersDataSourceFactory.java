/*
 * Supplies the local users data source for dependency injection: each get() or provide() call
 * reads one UserDao and one UsersLogger from the two providers and hands them to
 * UsersDataSourceProvider.provideLocalDataSource, keeping no result between calls.
 */
package com.daltelin.users.data.datasources;

import com.daltelin.users.data.datasources.local.UserDao;
import com.daltelin.users.data.logging.UsersLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalUsersDataSourceFactory implements Factory {

    private Provider<UserDao> usersDaoProvider;
    private Provider<UsersLogger> userSessionProvider;

    public LocalUsersDataSourceFactory(Provider<UserDao> usersDaoProvider, Provider<UsersLogger> userSessionProvider) {
        this.usersDaoProvider = usersDaoProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public UsersDataSources.LocalUsersDataSource provide() {
        return provideLocalDataSource(usersDaoProvider.get(), userSessionProvider.get());
    }

    /**
     * Static entry point for callers that already hold both arguments; checkNotNull throws with
     * the quoted message if the provider method returns null.
     */
    public static UsersDataSources.LocalUsersDataSource provideLocalDataSource(UserDao usersDao, UsersLogger userSession) {
        return Preconditions.checkNotNull(UsersDataSourceProvider.provideLocalDataSource(usersDao, userSession), "Cannot return null from a non-@Nullable @Provides method");
    }

}
