package com.daltelin.matchevents.data.repository;

import android.content.Context;

import b.b.g_2;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.datasources.providers.room.ExpiryNotifier;

public final class MatchEventLoggerProviderFactory implements b.b.c_2 {
  private javax.a.a_2<Context> contextProvider;

  private javax.a.a_2<DatasourceLogger> firstDependencyProvider;

  private javax.a.a_2<ExpiryNotifier> secondDependencyProvider;

  public MatchEventLogger provideMatchEventLogger() {
    // Every call reads all three providers again, and this class keeps no instance of its own.
    return createMatchEventLogger(contextProvider.b(), firstDependencyProvider.b(), secondDependencyProvider.b());
  }

  /**
   * The arguments follow MatchEventLoggerFactory.create in this order. DatasourceLogger and
   * ExpiryNotifier are different types, so a swap does not compile.
   */
  public static MatchEventLogger createMatchEventLogger(Context context, DatasourceLogger firstDependency, ExpiryNotifier secondDependency) {
    return g_2.a(MatchEventLoggerFactory.create(context, firstDependency, secondDependency), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideMatchEventLogger();
  }
}
