/*
 * Provides the local token source through Dagger, fetching a Logger and a Context from its two
 * providers each time get runs and passing them to FcmTokenSourceFactory.createLocalSource.
 */
package com.daltelin.di.resources.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.daltelin.datasources.providers.Logger;

/**
 * Dagger factory providing the local token source.
 */
public final class StringIdsFactory implements Factory<FcmTokenContracts.LocalTokenSource> {
  private final Provider<Logger> dbProvider;

  private final Provider<Context> contextProvider;

  public StringIdsFactory(
    Provider<Logger> dbProvider,
    Provider<Context> contextProvider) {
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
  }

  public FcmTokenContracts.LocalTokenSource get() {
    return provideStringIds(dbProvider.get(), contextProvider.get());
  }

  public static StringIdsFactory create(
      Provider<Logger> dbProvider,
      Provider<Context> contextProvider) {
    return new StringIdsFactory( dbProvider,  contextProvider);
  }

  /**
   * Static so it can be invoked directly with ready instances; if createLocalSource returns null,
   * checkNotNull throws NullPointerException with this message.
   */
  public static FcmTokenContracts.LocalTokenSource provideStringIds(Logger db, Context context) {
    return Preconditions.checkNotNull(FcmTokenSourceFactory.createLocalSource( db,  context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
