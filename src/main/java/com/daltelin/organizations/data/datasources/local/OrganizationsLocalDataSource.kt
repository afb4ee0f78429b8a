/*
 * Serves organizations from the Room cache, reporting each read through callbacks as either
 * onLoaded, with domain objects plus a flag saying whether any row is older than one day, or
 * onEmpty. A batch read succeeds only when every requested id was found. Writes convert domain
 * objects to rows and upsert them; deletes skip empty sets. Every DAO call runs on the caller's
 * thread, and since the factory does not allow main-thread queries, Room will reject calls made
 * from the main thread.
 */
package com.daltelin.organizations.data.datasources.local

import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType.ROOM
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.model.OrganizationDM
import com.daltelin.organizations.data.datasources.OrganizationsDataSource
import com.daltelin.organizations.data.datasources.toDomain
import com.daltelin.organizations.data.datasources.toDomainSetFromLocal
import com.daltelin.organizations.data.datasources.toLocalList
import com.daltelin.utils.common.time.nowMillis

internal class OrganizationsLocalDataSource(private val dao: OrganizationsDao,
                                            private val logger: DatasourceLogger) :
        OrganizationsDataSource.LocalOrganizationsDataSource {

    override fun getOrganization(id: Int,
                                 callbacks: OrganizationsDataSource.LocalOrganizationsDataSource.LocalOrganizationCallback) {

        // Captured before the query so the logged duration covers the database read.
        val startTime = nowMillis()
        // A null row falls to the run branch; otherwise the expiry window is 86400000 ms, which is
        // 24 × 60 × 60 × 1000, and stale data is still delivered with the flag set.
        dao.getOrganization(id)?.let { organization ->
            logger.onSuccessLoading(ROOM, OrganizationsDataSource.logOrganizations, startTime)
            // Cached organizations expire after one day
            callbacks.onLoaded(organization.toDomain(), organization.atLeastOneIsExpired(86400000L))
        } ?: run {
            logger.onNotFoundById(ROOM, OrganizationsDataSource.logOrganizations)
            callbacks.onEmpty()
        }
    }

    override fun getOrganizations(ids: Set<Int>,
                                  callbacks: OrganizationsDataSource.LocalOrganizationsDataSource.LocalOrganizationsCallback) {

        val startTime = nowMillis()
        // The DAO list becomes a set for the shared notifier; the requested id count is passed as
        // the expected size.
        dao.getOrganizations(ids).toSet().let { organizations ->
            notifyResults(organizations, callbacks, startTime, ids.size)
        }
    }

    private fun notifyResults(organizations: Set<OrganizationRM>,
                              callbacks: OrganizationsDataSource.LocalOrganizationsDataSource.LocalOrganizationsCallback,
                              startTime: Long,
                              resultsExpected: Int) {

        // An expected count of -1 would skip the completeness check, though no caller here passes
        // it. Example: ids {1, 2, 3} with only rows 1 and 3 stored gives size 2 ≠ 3, so the caller
        // gets onEmpty, not a partial result.
        val referencesMissing = (resultsExpected != -1) && (organizations.size != resultsExpected)
        // An empty id set also ends in onEmpty, because no rows come back.
        if (organizations.isNotEmpty() && !referencesMissing) {
            logger.onSuccessLoading(ROOM, OrganizationsDataSource.logOrganizations, startTime, organizations.size)
            callbacks.onLoaded(
                    organizations.toDomainSetFromLocal(),
                    organizations.atLeastOneIsExpired(86400000L)
            )
        } else {
            logger.onNotFoundById(ROOM, OrganizationsDataSource.logOrganizations)
            callbacks.onEmpty()
        }
    }

    override fun saveOrganization(organization: OrganizationDM) {
        // Single saves reuse the batch path with a one-element set.
        saveOrganizations(setOf(organization))
    }

    override fun saveOrganizations(organizations: Set<OrganizationDM>) {
        // Logs the requested count before the write, not the number of rows changed.
        logger.onInsertingOrUpdating(ROOM, OrganizationsDataSource.logOrganizations, organizations.size)
        dao.insertOrganizations(organizations.toLocalList())
    }

    override fun deleteOrganizations(organizations: Set<OrganizationDM>) {
        // Empty input skips both the log entry and the DAO call.
        if (organizations.isNotEmpty()) {
            logger.onDeletingById(ROOM, OrganizationsDataSource.logOrganizations, organizations.size)
            dao.deleteOrganizations(organizations.toLocalList())
        }
    }
}
