/*
 * Supplies the UsersRepository: provide() pulls a local data source, a remote data source and a
 * UsersLogger from its providers and hands them to UsersRepositoryFactory.create, which builds the
 * repository; a null result raises an exception. Those three inputs have the types that
 * LocalUsersDataSourceFactory, RemoteUsersDataSourceFactory and UserSessionFactory produce.
 */
package com.daltelin.users.data.repository;

import com.daltelin.users.data.datasources.UsersDataSources;
import com.daltelin.users.data.logging.UsersLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsersRepositoryFactory2 implements Factory {

    private Provider<UsersDataSources.LocalUsersDataSource> localDataSourceProvider;
    private Provider<UsersDataSources.RemoteUsersDataSource> remoteDataSourceProvider;
    private Provider<UsersLogger> userSessionProvider;

    public UsersRepositoryFactory2(Provider<UsersDataSources.LocalUsersDataSource> localDataSourceProvider, Provider<UsersDataSources.RemoteUsersDataSource> remoteDataSourceProvider, Provider<UsersLogger> userSessionProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Each call reads all three providers afresh; nothing is cached here, so any reuse depends on
     * the providers passed in.
     */
    public UsersRepository provide() {
        return provideUsersRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), userSessionProvider.get());
    }

    public static UsersRepository provideUsersRepository(UsersDataSources.LocalUsersDataSource localDataSource, UsersDataSources.RemoteUsersDataSource remoteDataSource, UsersLogger userSession) {
        return Preconditions.checkNotNull(UsersRepositoryFactory.create(localDataSource, remoteDataSource, userSession), "Cannot return null from a non-@Nullable @Provides method");
    }

}
