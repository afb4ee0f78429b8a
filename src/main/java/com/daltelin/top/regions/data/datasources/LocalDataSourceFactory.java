/*
 * Supplies the local regions source for dependency injection. get() reads the TopRegionDao and the
 * DatasourceLogger from their providers and passes both to TopRegionsSourceFactory.localSource,
 * whose result must not be null.
 */
package com.daltelin.top.regions.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.top.regions.data.datasources.local.TopRegionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<TopRegionsSource.LocalSource> {
  private Provider<TopRegionDao> dao;

  private Provider<DatasourceLogger> appExecutors;

  public TopRegionsSource.LocalSource get() {
    return provideLocalDataSource(dao.get(), appExecutors.get());
  }

  public static TopRegionsSource.LocalSource provideLocalDataSource(
      TopRegionDao dao, DatasourceLogger appExecutors) {
    // checkNotNull throws a NullPointerException carrying this message if localSource returns
    // null, so an injected LocalSource is never null.
    return Preconditions.checkNotNull(
        TopRegionsSourceFactory.localSource(dao, appExecutors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
