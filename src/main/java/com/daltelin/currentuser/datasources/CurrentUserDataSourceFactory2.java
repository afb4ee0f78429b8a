/*
 * Supplies a CurrentUserDataSource.LocalDataSource: get takes a CurrentUserDao from the held
 * provider and passes it to the static provideLocalDataSource, which delegates to
 * CurrentUserDataSourceFactory.createLocalDataSource. A null result is not returned;
 * Preconditions.checkNotNull throws a NullPointerException carrying the @Provides message instead.
 */
package com.daltelin.currentuser.datasources;

import com.daltelin.currentuser.datasources.local.CurrentUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CurrentUserDataSourceFactory2 implements Factory<CurrentUserDataSource.LocalDataSource> {
  private Provider<CurrentUserDao> localStoreProvider;

  public CurrentUserDataSourceFactory2(Provider<CurrentUserDao> localStoreProvider) {
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public CurrentUserDataSource.LocalDataSource get() {
    return provideLocalDataSource(localStoreProvider.get());
  }

  public static CurrentUserDataSource.LocalDataSource provideLocalDataSource(CurrentUserDao localStore) {
    return Preconditions.checkNotNull(CurrentUserDataSourceFactory.createLocalDataSource(localStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
