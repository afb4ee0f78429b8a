/*
 * Supplies the LinksDataSourceContract.DataSource for links: get() delegates to createStrings(),
 * which reads a Context from contextProvider and passes it to provideStrings() to build the data
 * source.
 */
package com.daltelin.resources.inject;

import android.content.Context;

import com.daltelin.links.data.datasources.LinksDataSourceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicLinkStringsFactory implements Factory {
  private Provider<Context> contextProvider;

  @Override
  public Object get() {
    return createStrings();
  }

  public LinksDataSourceContract.DataSource createStrings() {
    return provideStrings(contextProvider.get());
  }

  /**
   * Static, so it can be called without a factory instance. It returns the result of
   * LinksDataSourceFactory.create, and Preconditions.checkNotNull throws NullPointerException with
   * this message if that result is null.
   */
  public static LinksDataSourceContract.DataSource provideStrings(Context context) {
    return Preconditions.checkNotNull(LinksDataSourceFactory.create(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
