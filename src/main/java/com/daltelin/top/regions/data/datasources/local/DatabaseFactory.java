package com.daltelin.top.regions.data.datasources.local;

import android.content.Context;

/**
 * Each get() resolves the Context provider again and passes it to
 * TopRegionsDatabaseFactory.createDatabase; no database is held here.
 */
public final class DatabaseFactory implements b.b.c_2 {
  private final javax.a.a_2<Context> context;

  public DatabaseFactory(javax.a.a_2<Context> context) {
    this.context = context;
  }

  @Override
  public Object b() {
    return get();
  }

  public TopRegionsDatabase get() {
    return provideDatabase(context.b());
  }

  /**
   * Same as calling the constructor.
   */
  public static DatabaseFactory create(javax.a.a_2<Context> context) {
    return new DatabaseFactory(context);
  }

  public static TopRegionsDatabase provideDatabase(Context context) {
    return b.b.g_2.a(TopRegionsDatabaseFactory.createDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
