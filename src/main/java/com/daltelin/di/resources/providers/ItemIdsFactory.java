package com.daltelin.di.resources.providers;

import android.content.Context;

import b.b.g_2;

import com.daltelin.datasources.providers.Logger;

/**
 * Dagger factory providing the remote token source.
 */
public final class ItemIdsFactory implements b.b.c_2 {
  /**
   * The field name does not match its type; it supplies the Logger argument.
   */
  private final javax.a.a_2<Logger> dbProvider;

  private final javax.a.a_2<Context> contextProvider;

  public ItemIdsFactory(
    javax.a.a_2<Logger> dbProvider,
    javax.a.a_2<Context> contextProvider) {
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * createRemoteSource runs on every call, so this class never caches a source.
   */
  public FcmTokenContracts.RemoteTokenSource get() {
    return provideItemIds(dbProvider.b(), contextProvider.b());
  }

  public static ItemIdsFactory create(
      javax.a.a_2<Logger> dbProvider,
      javax.a.a_2<Context> contextProvider) {
    return new ItemIdsFactory( dbProvider,  contextProvider);
  }

  /**
   * Static, so callers can build the source without a factory instance.
   */
  public static FcmTokenContracts.RemoteTokenSource provideItemIds(Logger db, Context context) {
    return g_2.a(FcmTokenSourceFactory.createRemoteSource( db,  context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same value as get(), typed as Object for the implemented interface.
   */
  @Override
  public Object b() {
    return get();
  }
}
