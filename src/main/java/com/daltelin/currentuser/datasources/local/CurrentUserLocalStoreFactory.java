/*
 * Supplies a CurrentUserDao: get pulls a Context from the held provider and passes it to
 * provideLocalStore, which asks LocalDataSourceFactory.createCurrentUserDao for the DAO and throws
 * a NullPointerException if that returns null.
 */
package com.daltelin.currentuser.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CurrentUserLocalStoreFactory implements Factory<CurrentUserDao> {
  private Provider<Context> contextProvider;

  public CurrentUserLocalStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrentUserDao get() {
    return provideLocalStore(contextProvider.get());
  }

  public static CurrentUserDao provideLocalStore(Context context) {
    return Preconditions.checkNotNull(LocalDataSourceFactory.createCurrentUserDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
