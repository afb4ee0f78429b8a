/*
 * Provides a MatchEventLogger built from a Context, a DatasourceLogger and an ExpiryNotifier,
 * taken from three providers set in the constructor. Each get() call queries the providers in that
 * order and passes the results to MatchEventLoggerFactory.create. Nothing is cached here, so every
 * call goes through that factory again, and a null result stops with a NullPointerException
 * carrying the message below.
 */
package com.daltelin.matchevents.data.repository;

import android.content.Context;

import dagger.internal.Preconditions;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.datasources.providers.room.ExpiryNotifier;

public final class MatchEventLoggerProviderFactory implements dagger.internal.Factory {
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<DatasourceLogger> firstDependencyProvider;

  private javax.inject.Provider<ExpiryNotifier> secondDependencyProvider;

  /**
   * The providers are only stored here; none is called until get() runs, so a failing dependency
   * shows up when the logger is requested, not when this factory is built.
   */
  public MatchEventLoggerProviderFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DatasourceLogger> firstDependencyProvider,
      javax.inject.Provider<ExpiryNotifier> secondDependencyProvider) {
    this.contextProvider = contextProvider;
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
  }

  public MatchEventLogger provideMatchEventLogger() {
    return createMatchEventLogger(contextProvider.get(), firstDependencyProvider.get(), secondDependencyProvider.get());
  }

  public static MatchEventLogger createMatchEventLogger(Context context, DatasourceLogger firstDependency, ExpiryNotifier secondDependency) {
    // checkNotNull rejects a null logger with this message rather than returning it.
    return Preconditions.checkNotNull(MatchEventLoggerFactory.create(context, firstDependency, secondDependency), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideMatchEventLogger();
  }
}
