/*
 * Supplies a HomeFeedApiService to Dagger: get calls the instance method, which takes a Context
 * from the stored provider and passes it to the static method, where
 * HomeFeedApiServiceProvider.create builds the service.
 */
package com.daltelin.home.feed.data.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFeedApiServiceFactory implements Factory<HomeFeedApiService> {
  private Provider<Context> contextProvider;

  public HomeFeedApiServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeFeedApiService get() {
    return provideHomeFeedApiService();
  }

  public HomeFeedApiService provideHomeFeedApiService() {
    return provideHomeFeedApiService(contextProvider.get());
  }

  public static HomeFeedApiService provideHomeFeedApiService(Context context) {
    // If create returns null, this throws NullPointerException with the message instead of handing
    // null to the caller.
    return Preconditions.checkNotNull(HomeFeedApiServiceProvider.create(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
