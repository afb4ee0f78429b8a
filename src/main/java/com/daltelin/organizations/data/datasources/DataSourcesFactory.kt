/*
 * Builds the organization data sources behind their interfaces, so callers get a
 * LocalOrganizationsDataSource or RemoteOrganizationsDataSource without naming the concrete
 * classes, and both take the same DatasourceLogger type.
 */
package com.daltelin.organizations.data.datasources

import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.organizations.data.datasources.OrganizationsDataSource.LocalOrganizationsDataSource
import com.daltelin.organizations.data.datasources.OrganizationsDataSource.RemoteOrganizationsDataSource
import com.daltelin.organizations.data.datasources.local.OrganizationsDao
import com.daltelin.organizations.data.datasources.local.OrganizationsLocalDataSource
import com.daltelin.organizations.data.datasources.remote.OrganizationsApiService
import com.daltelin.organizations.data.datasources.remote.OrganizationsRemoteDataSource

internal object DataSourcesFactory {

    /**
     * The two create overloads differ only in the type of their first argument: a DAO yields the
     * local source and an API service yields the remote one.
     */
    @JvmStatic
    fun create(dao: OrganizationsDao, logger: DatasourceLogger): LocalOrganizationsDataSource =
            OrganizationsLocalDataSource(dao, logger)

    @JvmStatic
    fun create(apiService: OrganizationsApiService, logger: DatasourceLogger): RemoteOrganizationsDataSource =
            OrganizationsRemoteDataSource(apiService, logger)
}
