/*
 * Supplies the home feed's RealTimeDataSource, built by
 * HomeFeedDataSourceFactory.createRealTimeDataSource from the DatasourceLogger held in
 * settingsStoreProvider, with a fresh provider lookup on each get call.
 */
package com.daltelin.home.feed.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFeedSettingsDataSourceFactory implements Factory {

    private Provider<DatasourceLogger> settingsStoreProvider;

    public HomeFeedSettingsDataSourceFactory(Provider<DatasourceLogger> settingsStoreProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public Object get() {
        return getRealTimeDataSource();
    }

    public HomeFeedDataSources.RealTimeDataSource getRealTimeDataSource() {
        return proxyCreateSettingsDataSource(settingsStoreProvider.get());
    }

    public static HomeFeedDataSources.RealTimeDataSource proxyCreateSettingsDataSource(DatasourceLogger datasourceLogger) {
        // A null result from createRealTimeDataSource is rejected with NullPointerException rather
        // than returned. Being static, this method can run without a factory instance.
        return Preconditions.checkNotNull(HomeFeedDataSourceFactory.createRealTimeDataSource(datasourceLogger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
