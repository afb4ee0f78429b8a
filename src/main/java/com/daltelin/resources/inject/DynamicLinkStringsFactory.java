package com.daltelin.resources.inject;

import android.content.Context;

import com.daltelin.resources.StringResources.DynamicLinkStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicLinkStringsFactory implements Factory {
  private Provider<Context> contextProvider;

  @Override
  public Object get() {
    return createStrings();
  }

  public DynamicLinkStrings createStrings() {
    return provideStrings(contextProvider.get());
  }

  /**
   * Delegates to LinksDataSourceFactory.create; a null result throws with the message below
   * instead of reaching the injected consumer.
   */
  public static DynamicLinkStrings provideStrings(Context context) {
    return Preconditions.checkNotNull(LinksDataSourceFactory.create(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
