/*
 * Factory functions that build the concrete local and remote data sources and return them as their
 * interface types, so callers depend only on the SubRegionDataSource contracts. @JvmStatic lets
 * Java call both as plain static methods.
 */
package com.daltelin.subregions.data.datasources

import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.subregions.data.datasources.SubRegionDataSource.LocalSubRegionDataSource
import com.daltelin.subregions.data.datasources.SubRegionDataSource.RemoteSubRegionDataSource
import com.daltelin.subregions.data.datasources.local.SubRegionDao
import com.daltelin.subregions.data.datasources.local.SubRegionsLocalDataSource
import com.daltelin.subregions.data.datasources.remote.SubRegionsApiService
import com.daltelin.subregions.data.datasources.remote.SubRegionsRemoteDataSource

object SubRegionDataSourceProvider {

    @JvmStatic
    fun createLocalDataSource(dao: SubRegionDao, logger: DatasourceLogger): LocalSubRegionDataSource =
            SubRegionsLocalDataSource(dao, logger)

    @JvmStatic
    fun createRemoteDataSource(apiService: SubRegionsApiService, logger: DatasourceLogger): RemoteSubRegionDataSource =
            SubRegionsRemoteDataSource(apiService, logger)

}
