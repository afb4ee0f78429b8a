/*
 * Supplies a FollowsApiService for Dagger injection. Each get() call asks the provider for a
 * Context and passes it to FollowsApiServiceFactory.create.
 */
package com.daltelin.follows.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowsApiServiceFactory2 implements Factory<FollowsApiService> {
  private Provider<Context> contextProvider;

  public FollowsApiServiceFactory2(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
  
  public FollowsApiService provideFollowsApiService() {
    return provideFollowsApiService(contextProvider.get());
  }
  
  public static FollowsApiService provideFollowsApiService(Context context) {
    // If create returns null, checkNotNull throws a NullPointerException with this message instead
    // of injecting null.
    return Preconditions.checkNotNull(FollowsApiServiceFactory.create(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowsApiService get() {
    return provideFollowsApiService();
  }
}
