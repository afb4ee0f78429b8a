/*
 * Room-backed cache for sub-regions that reports through callbacks rather than return values. Each
 * read records a start time, queries the DAO, converts rows to domain models and calls onSuccess
 * with an "expired" flag, or calls onEmpty. Writes map domain models back to Room entities and
 * insert or update them in bulk. The language property is kept in the DAO's state and survives
 * clear().
 */
package com.daltelin.subregions.data.datasources.local

import com.daltelin.cache.LanguageState
import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.model.SubRegionDM
import com.daltelin.subregions.data.datasources.SubRegionDataSource
import com.daltelin.subregions.data.datasources.toDomain
import com.daltelin.subregions.data.datasources.toDomainSetFromLocal
import com.daltelin.subregions.data.datasources.toLocalEntityList
import com.daltelin.utils.common.time.nowMillis

class SubRegionsLocalDataSource(
        private val dao: SubRegionDao,
        private val logger: DatasourceLogger
) : SubRegionDataSource.LocalSubRegionDataSource {

    /**
     * A missing row leads to onEmpty; a found row leads to onSuccess with its expiry flag,
     * computed with a limit of 86400000L.
     */
    override fun getSubRegion(id: Int, callbacks: SubRegionDataSource.LocalSubRegionDataSource.LocalSingleCallback) {
        val startTime = nowMillis()
        val localData = dao.getById(id)
        localData?.let {
            logger.onSuccessLoading(DatasourceType.ROOM, SubRegionDataSource.logSubRegions, startTime)
            callbacks.onSuccess(localData.toDomain(), localData.atLeastOneIsExpired(86400000L))
        } ?: run {
            logger.onNotFoundById(DatasourceType.ROOM, SubRegionDataSource.logSubRegions)
            callbacks.onEmpty()
        }
    }

    override fun getSubRegionsByIds(ids: Set<Int>, callbacks: SubRegionDataSource.LocalSubRegionDataSource.LocalSubRegionsCallback) {
        val startTime = nowMillis()
        // Because the size is checked against ids.size, a partial hit counts as a miss: asking for
        // {1, 2, 3} when only rows 1 and 2 are cached gives onEmpty, not two items.
        val localDataFound = dao.getByIds(ids).toSet()
        returnSubRegions(localDataFound, callbacks, startTime, ids.size)
    }

    override fun getAllSubRegions(callbacks: SubRegionDataSource.LocalSubRegionDataSource.LocalSubRegionsCallback) {
        val startTime = nowMillis()
        val localDataFound = dao.getAll().toSet()
        // No expected count is passed, so any non-empty table counts as a hit.
        returnSubRegions(localDataFound, callbacks, startTime)
    }

    override fun getSubRegions(topRegionId: Int, callbacks: SubRegionDataSource.LocalSubRegionDataSource.LocalSubRegionsCallback) {
        val startTime = nowMillis()
        val localDataFound = dao.getByTopRegion(topRegionId).toSet()
        returnSubRegions(localDataFound, callbacks, startTime)

    }

    // subRegionsRequested of -1 means any non-empty result is accepted
    private fun returnSubRegions(localDataFound: Set<SubRegionRoomModel>,
                              callbacks: SubRegionDataSource.LocalSubRegionDataSource.LocalSubRegionsCallback,
                              startTime: Long,
                              subRegionsRequested: Int = -1) {
        // Empty results always fail. With subRegionsRequested 3 and 3 rows found, onSuccess runs;
        // with 2 found, onEmpty runs. With the default -1, 1 or more rows succeed. The expired
        // flag is true if any single row is past the limit, so the whole set can be refreshed
        // together.
        if (localDataFound.isNotEmpty() && (subRegionsRequested == -1 || localDataFound.size == subRegionsRequested)) {
            logger.onSuccessLoading(DatasourceType.ROOM, SubRegionDataSource.logSubRegions, startTime, localDataFound.size)
            callbacks.onSuccess(localDataFound.toDomainSetFromLocal(), localDataFound.atLeastOneIsExpired(86400000L))
        } else {
            logger.onNotFoundById(DatasourceType.ROOM, SubRegionDataSource.logSubRegions)
            callbacks.onEmpty()
        }
    }

    /**
     * Wraps the single item in a set so that it follows the same insert-or-replace path as bulk
     * saves.
     */
    override fun saveSubRegion(subRegion: SubRegionDM) {
        saveSubRegions(setOf(subRegion))
    }

    override fun saveSubRegions(subRegions: Set<SubRegionDM>) {
        logger.onInsertingOrUpdating(DatasourceType.ROOM, SubRegionDataSource.logSubRegions, subRegions.size)
        // insertAll uses REPLACE, so new ids are added and existing ids are overwritten.
        return dao.insertAll(subRegions.toLocalEntityList())
    }

    /**
     * An empty set does nothing and logs nothing. updateAll changes only rows whose id already
     * exists; models for ids not yet cached are not added.
     */
    override fun replaceSubRegions(subRegions: Set<SubRegionDM>) {
        if (subRegions.isNotEmpty()) {
            logger.onInsertingOrUpdating(DatasourceType.ROOM, SubRegionDataSource.logSubRegions, subRegions.size)
            return dao.updateAll(subRegions.toLocalEntityList())
        }
    }

    /**
     * Deletes every cached sub-region row; the language stored in the DAO state is kept.
     */
    override fun clear() {
        dao.clear()
        logger.onNotFoundById(DatasourceType.ROOM, SubRegionDataSource.logSubRegions)
    }

    /**
     * Reads give an empty string when no state has been stored yet. Writes replace the whole
     * stored LanguageState and log the change.
     */
    override var language: String
        get() = dao.state?.language.orEmpty()
        set(language) {
            dao.state = LanguageState(language)
            logger.onLanguageChanged(DatasourceType.ROOM, language)
        }

}
