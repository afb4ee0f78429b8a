package com.daltelin.top.regions.data.datasources.local;

/**
 * Each get() resolves the database provider again and hands the result to
 * TopRegionsDatabaseFactory.provideDao; no dao is held here.
 */
public final class DaoFactory implements b.b.c_2 {
  private final javax.a.a_2<TopRegionsDatabase> database;

  public DaoFactory(javax.a.a_2<TopRegionsDatabase> database) {
    this.database = database;
  }

  @Override
  public Object b() {
    return get();
  }

  public TopRegionDao get() {
    return provideDao(database.b());
  }

  /**
   * Same as calling the constructor.
   */
  public static DaoFactory create(javax.a.a_2<TopRegionsDatabase> database) {
    return new DaoFactory(database);
  }

  public static TopRegionDao provideDao(TopRegionsDatabase database) {
    return b.b.g_2.a(TopRegionsDatabaseFactory.provideDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
