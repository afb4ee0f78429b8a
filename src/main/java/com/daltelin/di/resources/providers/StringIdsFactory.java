package com.daltelin.di.resources.providers;

import android.content.Context;

import b.b.g_2;

import com.daltelin.datasources.providers.Logger;

/**
 * Dagger factory providing the local token source.
 */
public final class StringIdsFactory implements b.b.c_2 {
  /**
   * The field name does not match its type; it supplies the Logger argument.
   */
  private final javax.a.a_2<Logger> dbProvider;

  private final javax.a.a_2<Context> contextProvider;

  public StringIdsFactory(
    javax.a.a_2<Logger> dbProvider,
    javax.a.a_2<Context> contextProvider) {
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * createLocalSource runs on every call, so this class never caches a source.
   */
  public FcmTokenContracts.LocalTokenSource get() {
    return provideStringIds(dbProvider.b(), contextProvider.b());
  }

  public static StringIdsFactory create(
      javax.a.a_2<Logger> dbProvider,
      javax.a.a_2<Context> contextProvider) {
    return new StringIdsFactory( dbProvider,  contextProvider);
  }

  /**
   * Static, so callers can build the source without a factory instance.
   */
  public static FcmTokenContracts.LocalTokenSource provideStringIds(Logger db, Context context) {
    return g_2.a(FcmTokenSourceFactory.createLocalSource( db,  context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same value as get(), typed as Object for the implemented interface.
   */
  @Override
  public Object b() {
    return get();
  }
}
