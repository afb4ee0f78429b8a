/*
 * Supplies Dagger with the remote token source: get pulls a Logger and a Context from its
 * providers on each call and hands them to FcmTokenSourceFactory.createRemoteSource.
 */
package com.daltelin.di.resources.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.daltelin.datasources.providers.Logger;

/**
 * Dagger factory providing the remote token source.
 */
public final class ItemIdsFactory implements Factory<FcmTokenContracts.RemoteTokenSource> {
  private final Provider<Logger> dbProvider;

  private final Provider<Context> contextProvider;

  public ItemIdsFactory(
    Provider<Logger> dbProvider,
    Provider<Context> contextProvider) {
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
  }

  public FcmTokenContracts.RemoteTokenSource get() {
    return provideItemIds(dbProvider.get(), contextProvider.get());
  }

  public static ItemIdsFactory create(
      Provider<Logger> dbProvider,
      Provider<Context> contextProvider) {
    return new ItemIdsFactory( dbProvider,  contextProvider);
  }

  /**
   * Callable without a factory instance; a null result from createRemoteSource throws
   * NullPointerException carrying the message below rather than being injected.
   */
  public static FcmTokenContracts.RemoteTokenSource provideItemIds(Logger db, Context context) {
    return Preconditions.checkNotNull(FcmTokenSourceFactory.createRemoteSource( db,  context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
