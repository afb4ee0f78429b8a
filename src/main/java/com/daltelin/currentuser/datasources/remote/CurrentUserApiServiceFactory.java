/*
 * Supplies a CurrentUserApiService: get pulls a Context from the held provider and passes it to
 * provideApiService, which builds the service with CurrentUserApiServiceProvider.create and throws
 * a NullPointerException if that returns null.
 */
package com.daltelin.currentuser.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CurrentUserApiServiceFactory implements Factory<CurrentUserApiService> {
  private Provider<Context> contextProvider;

  public CurrentUserApiServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrentUserApiService get() {
    return provideApiService(contextProvider.get());
  }

  public static CurrentUserApiService provideApiService(Context context) {
    return Preconditions.checkNotNull(CurrentUserApiServiceProvider.create(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
