/*
 * Creates the organizations repository for callers outside the module and returns only the
 * interface, since the implementation is internal.
 */
package com.daltelin.organizations.data.repository

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.organizations.data.datasources.OrganizationsDataSource.LocalOrganizationsDataSource
import com.daltelin.organizations.data.datasources.OrganizationsDataSource.RemoteOrganizationsDataSource

object RepositoryFactory {

    /**
     * Takes the remote source before the local one, while the constructor takes local first, so
     * the arguments are reordered here.
     */
    @JvmStatic
    fun create(remoteDS: RemoteOrganizationsDataSource,
               localDS: LocalOrganizationsDataSource,
               logger: ExpiryNotifier): OrganizationsRepository = OrganizationsRepositoryImpl(localDS, remoteDS, logger)
}
