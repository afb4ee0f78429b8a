/*
 * Supplies a CurrentUserDataSource.RemoteDataSource: get reads a CurrentUserApiService from the
 * held provider and hands it to provideRemoteDataSource, which builds the source through
 * CurrentUserDataSourceFactory.createRemoteDataSource.
 */
package com.daltelin.currentuser.datasources;

import com.daltelin.currentuser.datasources.remote.CurrentUserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CurrentUserRemoteDataSourceFactory implements Factory<CurrentUserDataSource.RemoteDataSource> {
  private Provider<CurrentUserApiService> apiServiceProvider;

  public CurrentUserRemoteDataSourceFactory(Provider<CurrentUserApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CurrentUserDataSource.RemoteDataSource get() {
    return provideRemoteDataSource(apiServiceProvider.get());
  }

  public static CurrentUserDataSource.RemoteDataSource provideRemoteDataSource(CurrentUserApiService apiService) {
    return Preconditions.checkNotNull(CurrentUserDataSourceFactory.createRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
