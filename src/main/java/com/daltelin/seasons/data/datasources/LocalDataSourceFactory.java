/*
 * Supplies the local seasons data source to Dagger: get() takes a SeasonDao and a DatasourceLogger
 * from the two providers and passes them to SeasonsDataSourceFactory.createLocalDataSource. The
 * result is checked for null before it is handed back.
 */
package com.daltelin.seasons.data.datasources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.seasons.data.datasources.local.SeasonDao;

public final class LocalDataSourceFactory implements Factory<SeasonsDataSource.LocalSeasonsDataSource> {
  private Provider<SeasonDao> localDaoProvider;

  private Provider<DatasourceLogger> executorProvider;

  public LocalDataSourceFactory(
      Provider<SeasonDao> localDaoProvider, Provider<DatasourceLogger> executorProvider) {
    this.localDaoProvider = localDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SeasonsDataSource.LocalSeasonsDataSource get() {
    return createLocalDataSource();
  }

  public SeasonsDataSource.LocalSeasonsDataSource createLocalDataSource() {
    // Both providers are asked again on every call, and nothing here keeps the built data source,
    // so each get() reaches the creation method again.
    return provideLocalDataSource(localDaoProvider.get(), executorProvider.get());
  }

  public static SeasonsDataSource.LocalSeasonsDataSource provideLocalDataSource(
      SeasonDao localDao, DatasourceLogger executor) {
    // A null result throws NullPointerException with the message below instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        SeasonsDataSourceFactory.createLocalDataSource(localDao, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
