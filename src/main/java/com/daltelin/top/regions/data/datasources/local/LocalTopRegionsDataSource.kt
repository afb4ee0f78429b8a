/*
 * Implements the local source over TopRegionDao, turning entities into domain sets on read and
 * back into entities on write. Each operation logs through DatasourceLogger under the shared tag
 * before it touches the DAO. Reads are synchronous, and the result is delivered through the
 * callbacks before the method returns.
 */
package com.daltelin.top.regions.data.datasources.local

import com.daltelin.cache.LanguageState
import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.cache.getOldestItemAgeInMillis
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.model.TopRegionDM
import com.daltelin.top.regions.data.datasources.TopRegionsSource
import com.daltelin.top.regions.data.datasources.toDomainSet
import com.daltelin.top.regions.data.datasources.toEntityList
import com.daltelin.utils.common.time.nowMillis

class LocalTopRegionsDataSource(
    private val dao: TopRegionDao,
    private val logger: DatasourceLogger
) : TopRegionsSource.LocalSource {

    override fun loadTopRegions(callbacks: TopRegionsSource.LocalSource.Callbacks) {
        // Taken before dao.getAll, so it marks when the read started and is passed to the success
        // log.
        val nowTimestamp = nowMillis()
        val topRegionsFromDb: List<TopRegionEntity> = dao.getAll()
        // An empty table reports onEmpty and never onLoaded, so callers never get an empty set
        // there.
        if (topRegionsFromDb.isEmpty()) {
            logger.onNotFoundById(DatasourceType.ROOM, TopRegionsSource.logTag)
            callbacks.onEmpty()
        } else {
            logger.onSuccessLoading(DatasourceType.ROOM, TopRegionsSource.logTag, nowTimestamp, topRegionsFromDb.size)
            // 604800000 ms comes from 7 × 24 × 60 × 60 × 1000, and atLeastOneIsExpired compares
            // each row's stored time against it.
            callbacks.onLoaded(
                topRegionsFromDb.toDomainSet(),
                // maximum cache age: 7 days
                topRegionsFromDb.atLeastOneIsExpired(604800000L),
                topRegionsFromDb.getOldestItemAgeInMillis()
            )
        }
    }

    /**
     * Nothing is skipped here, unlike the update path, so an empty set is still logged and passed
     * to insertAll.
     */
    override fun saveTopRegions(topRegions: Set<TopRegionDM>) {
        logger.onInsertingOrUpdating(DatasourceType.ROOM, TopRegionsSource.logTag, topRegions.size)
        dao.insertAll(topRegions.toEntityList())
    }

    /**
     * An empty set is ignored entirely: no log line and no DAO call.
     */
    override fun updateTopRegions(topRegions: Set<TopRegionDM>) {
        if (topRegions.isNotEmpty()) {
            logger.onInsertingOrUpdating(DatasourceType.ROOM, TopRegionsSource.logTag, topRegions.size)
            dao.updateAll(topRegions.toEntityList())
        }
    }

    override fun clear() {
        logger.onClearingById(DatasourceType.ROOM, TopRegionsSource.logTag)
        dao.deleteAll()
    }

    /**
     * Reads an empty string when the DAO holds no state; setting replaces the whole state object.
     */
    override var language: String
        get() = dao.state?.language ?: ""
        set(language) {
            logger.onLanguageChanged(DatasourceType.ROOM, language)
            dao.state = LanguageState(language)
        }
}
