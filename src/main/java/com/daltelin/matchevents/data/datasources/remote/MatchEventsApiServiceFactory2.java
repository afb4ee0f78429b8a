/*
 * Supplies a MatchEventsApiService by passing the Context from contextProvider to
 * MatchEventsApiServiceFactory.create, which is a different class from this one despite the
 * similar name.
 */
package com.daltelin.matchevents.data.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchEventsApiServiceFactory2 implements Factory<MatchEventsApiService> {

  private Provider<Context> contextProvider;

  public MatchEventsApiServiceFactory2(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MatchEventsApiService get() {
    return apiServiceFromContext(contextProvider.get());
  }

  /**
   * This is static, so a caller holding a Context can skip the provider. A null service throws
   * NullPointerException.
   */
  public static MatchEventsApiService apiServiceFromContext(Context context) {
    return Preconditions.checkNotNull(
        MatchEventsApiServiceFactory.create(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
