/*
 * Builds the remote contributions source from an API service and a logger, returning it typed as
 * the contract interface.
 */
package com.daltelin.contributions.data.datasources

import com.daltelin.contributions.data.datasources.remote.ContributionsApiService
import com.daltelin.contributions.data.datasources.remote.RemoteContributionDataSource
import com.daltelin.datasource.logging.DatasourceLogger

internal object ContributionsDataSourceFactory {

    @JvmStatic
    fun create(apiService: ContributionsApiService, logger: DatasourceLogger): ContributionsDataSourceContract.ContributionsRemoteSource {
        return RemoteContributionDataSource(apiService, logger)
    }

}
