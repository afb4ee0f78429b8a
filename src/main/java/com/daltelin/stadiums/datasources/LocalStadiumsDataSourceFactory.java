package com.daltelin.stadiums.datasources;

import b.b.g_2;

import com.daltelin.stadiums.datasources.local.StadiumDao;
import com.daltelin.stadiums.logging.StadiumLogger;

/**
 * Supplies the local stadium data source, built from a StadiumDao and a StadiumLogger.
 */
public final class LocalStadiumsDataSourceFactory implements b.b.c_2 {
    private javax.a.a_2<StadiumDao> daoProvider;
    private javax.a.a_2<StadiumLogger> repositoryProvider;

    @Override
    public Object b() {
        return get();
    }

    public StadiumDataSources.LocalDataSource get() {
        return provideLocalStadiumsDataSource(
                this.daoProvider.b(),
                this.repositoryProvider.b()
        );
    }

    /**
     * Both providers are read on each get call. The values reach
     * StadiumDataSourceFactory.createLocal only through this static method.
     */
    public static StadiumDataSources.LocalDataSource provideLocalStadiumsDataSource(
            StadiumDao dao,
            StadiumLogger repository) {
        return g_2.a(StadiumDataSourceFactory.createLocal(dao, repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
