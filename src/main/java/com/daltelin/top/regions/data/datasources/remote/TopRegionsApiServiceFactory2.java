/*
 * Supplies a TopRegionsApiService: get() delegates to createTopRegionsApi(), which takes a Context
 * from contextProvider and passes it to provideTopRegionsApi().
 */
package com.daltelin.top.regions.data.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopRegionsApiServiceFactory2 implements Factory {
  private Provider<Context> contextProvider;

  @Override
  public Object get() {
    return createTopRegionsApi();
  }

  public TopRegionsApiService createTopRegionsApi() {
    return provideTopRegionsApi(contextProvider.get());
  }

  /**
   * Static, so it can be called without a factory instance. A null result from
   * TopRegionsApiServiceFactory.create ends in a NullPointerException carrying this message
   * instead of being returned.
   */
  public static TopRegionsApiService provideTopRegionsApi(Context context) {
    return Preconditions.checkNotNull(TopRegionsApiServiceFactory.create(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
