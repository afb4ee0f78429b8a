/*
 * Supplies a SeasonsApiService to the injection graph by reading a Context from contextProvider
 * and passing it to SeasonsApiServiceFactory.createSeasonsApiService.
 */
package com.daltelin.seasons.data.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeasonsApiServiceFactory2 implements Factory<SeasonsApiService> {
  private Provider<Context> contextProvider;

  @Override
public SeasonsApiService get() {  return provideSeasonsApiService();  }

  public SeasonsApiService provideSeasonsApiService() {  return createSeasonsApiService(contextProvider.get());  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying this message if the delegate
   * returns null, so get never hands back null.
   */
  public static SeasonsApiService createSeasonsApiService(Context context) {  return Preconditions.checkNotNull(SeasonsApiServiceFactory.createSeasonsApiService(context), "Cannot return null from a non-@Nullable @Provides method");  }
}
