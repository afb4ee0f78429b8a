package com.daltelin.top.regions.data.datasources;

import b.b.g_2;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.top.regions.data.datasources.local.TopRegionDao;

/**
 * Builds a LocalSource from the dao and the DatasourceLogger held in appExecutors. Each get()
 * builds afresh; nothing is cached here.
 */
public final class LocalDataSourceFactory implements b.b.c_2 {
  private javax.a.a_2<TopRegionDao> dao;

  private javax.a.a_2<DatasourceLogger> appExecutors;

  @Override
  public Object b() {
    return get();
  }

  public TopRegionsSource.LocalSource get() {
    return provideLocalDataSource(dao.b(), appExecutors.b());
  }

  public static TopRegionsSource.LocalSource provideLocalDataSource(
      TopRegionDao dao, DatasourceLogger appExecutors) {
    return g_2.a(
        TopRegionsSourceFactory.localSource(dao, appExecutors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
