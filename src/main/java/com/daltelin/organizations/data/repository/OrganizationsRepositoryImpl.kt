/*
 * Answers organization lookups from the local cache first, then falls back to the remote source or
 * refreshes from it, and writes remote results back to the cache. A cached hit is delivered at
 * once. When the cache reports refreshRemote, the expiry notifier is told and a remote fetch
 * follows, so onLoaded can fire twice, first stale and then fresh. An empty remote answer reaches
 * the caller as onEmpty only when nothing was cached.
 */
package com.daltelin.organizations.data.repository

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.model.OrganizationDM
import com.daltelin.model.minusBasedOnId
import com.daltelin.organizations.data.datasources.OrganizationsDataSource.LocalOrganizationsDataSource
import com.daltelin.organizations.data.datasources.OrganizationsDataSource.LocalOrganizationsDataSource.LocalOrganizationCallback
import com.daltelin.organizations.data.datasources.OrganizationsDataSource.LocalOrganizationsDataSource.LocalOrganizationsCallback
import com.daltelin.organizations.data.datasources.OrganizationsDataSource.RemoteOrganizationsDataSource
import com.daltelin.organizations.data.datasources.OrganizationsDataSource.RemoteOrganizationsDataSource.RemoteOrganizationCallback
import com.daltelin.organizations.data.datasources.OrganizationsDataSource.RemoteOrganizationsDataSource.RemoteOrganizationsCallback

internal class OrganizationsRepositoryImpl(
        private val localDataSource: LocalOrganizationsDataSource,
        private val remoteDataSource: RemoteOrganizationsDataSource,
        private val logger: ExpiryNotifier
) : OrganizationsRepository {

    override fun getOrganization(organizationId: Int, callbacks: OrganizationsRepository.OrganizationCallback) {
        localDataSource.getOrganization(organizationId, object : LocalOrganizationCallback {
            override fun onLoaded(organization: OrganizationDM, refreshRemote: Boolean) {
                callbacks.onLoaded(organization)
                if (refreshRemote) {
                    logger.notifyExpired(OrganizationsRepository.logOrganizations)
                    // notifyOnEmpty is false because the caller already has the cached
                    // organization, so an empty remote reply is ignored rather than reported as
                    // onEmpty.
                    fetchRemoteOrganization(organizationId, callbacks, false)
                }
            }

            override fun onEmpty() {
                fetchRemoteOrganization(organizationId, callbacks)
            }
        })
    }

    override fun getOrganizations(organizationIds: Set<Int>, callbacks: OrganizationsRepository.OrganizationsCallback) {
        localDataSource.getOrganizations(organizationIds, object : LocalOrganizationsCallback {
            override fun onLoaded(organizations: Set<OrganizationDM>, refreshRemote: Boolean) {
                callbacks.onLoaded(organizations)
                if (refreshRemote) {
                    logger.notifyExpired(OrganizationsRepository.logOrganizations)
                    // Passes the cached set as existing, so stale entries can be pruned and an
                    // empty remote reply stays silent.
                    fetchOrganizations(organizationIds, callbacks, organizations)
                }
            }

            override fun onEmpty() {
                fetchOrganizations(organizationIds, callbacks)
            }
        })
    }

    /**
     * Delegates straight to the remote source; the local cache is not touched here.
     */
    override fun refresh() {
        remoteDataSource.refresh()
    }

    private fun fetchRemoteOrganization(organizationId: Int, callbacks: OrganizationsRepository.OrganizationCallback, notifyOnEmpty: Boolean = true) {
        remoteDataSource.getOrganization(organizationId, object : RemoteOrganizationCallback {
            override fun onLoaded(organization: OrganizationDM) {
                localDataSource.saveOrganization(organization)
                callbacks.onLoaded(organization)
            }

            override fun onEmpty() {
                if (notifyOnEmpty) {
                    callbacks.onEmpty()
                }
            }
        })
    }

    /**
     * Example: with cached ids {1, 2, 3} and a remote reply of {1, 3}, both are saved, 2 is
     * deleted, and the caller gets {1, 3}. With the default empty existing set, no cached entries
     * are removed.
     */
    private fun fetchOrganizations(organizationIds: Set<Int>, callbacks: OrganizationsRepository.OrganizationsCallback, existing: Set<OrganizationDM> = emptySet()) {
        remoteDataSource.getOrganizations(organizationIds, object : RemoteOrganizationsCallback {
            override fun onLoaded(organizations: Set<OrganizationDM>) {
                localDataSource.saveOrganizations(organizations)
                // Cached organizations the remote source no longer returns are removed
                localDataSource.deleteOrganizations(existing.minusBasedOnId(organizations))
                callbacks.onLoaded(organizations)
            }

            override fun onEmpty() {
                // A non-empty existing set means the caller already has cached data, which it
                // keeps when the remote source returns nothing.
                if (existing.isEmpty()) {
                    callbacks.onEmpty()
                }
            }
        })
    }
}
