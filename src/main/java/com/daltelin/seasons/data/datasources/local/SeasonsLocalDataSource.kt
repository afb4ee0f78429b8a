/*
 * Serves seasons from the Room cache, converting rows to domain models and reporting through
 * callbacks synchronously on the caller's thread. Each fetch logs a timed success or a not-found.
 * When data is found, an expiry flag goes with it so the caller can decide whether to refresh.
 * Writes map domain models to rows and upsert them through the DAO.
 */
package com.daltelin.seasons.data.datasources.local

import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.model.SeasonDM
import com.daltelin.seasons.data.datasources.toLocalSeason
import com.daltelin.seasons.data.datasources.toLocalSeasonList
import com.daltelin.seasons.data.datasources.toSeason
import com.daltelin.seasons.data.datasources.toSeasonDMSet
import com.daltelin.seasons.data.datasources.SeasonsDataSource
import com.daltelin.utils.common.time.nowMillis

class SeasonsLocalDataSource(
    private val dao: SeasonDao,
    private val logger: DatasourceLogger
) : SeasonsDataSource.LocalSeasonsDataSource {

    /**
     * Calls onSuccess with the stored season and whether it is past the one-week limit, or onError
     * when no row has this id. A stale row is still delivered.
     */
    override fun fetchSeason(id: Int, callbacks: SeasonsDataSource.LocalSeasonsDataSource.LocalSeasonCallback) {
        val startTime = nowMillis()
        val season = dao.getSeason(id)

        if (season != null) {
            // Cached entries expire after one week
            val isExpired = season.atLeastOneIsExpired(604800000L)
            logger.onSuccessLoading(DatasourceType.ROOM, SeasonsDataSource.logTag, startTime)
            callbacks.onSuccess(season.toSeason(), isExpired)
        } else {
            logger.onNotFoundById(DatasourceType.ROOM, SeasonsDataSource.logTag)
            callbacks.onError()
        }
    }

    /**
     * Succeeds when any requested id is found, so a request for ids 1, 2 and 3 with only 2 cached
     * delivers just season 2, and missing ids are not reported. The flag is computed over the
     * found set as a whole.
     */
    override fun fetchSeasons(seasonIds: Set<Int>, callbacks: SeasonsDataSource.LocalSeasonsDataSource.LocalSeasonsCallback) {
        val startTime = nowMillis()
        val seasons = dao.getSeasons(seasonIds).toSet()

        if (seasons.isNotEmpty()) {
            // Cached entries expire after one week
            val isExpired = seasons.atLeastOneIsExpired(604800000L)
            logger.onSuccessLoading(DatasourceType.ROOM, SeasonsDataSource.logTag, startTime)
            callbacks.onSuccess(seasons.toSeasonDMSet(), isExpired)
        } else {
            logger.onNotFoundById(DatasourceType.ROOM, SeasonsDataSource.logTag)
            callbacks.onError()
        }
    }

    override fun insertSeason(season: SeasonDM) {
        val seasonRM = season.toLocalSeason()
        logger.onInsertingOrUpdating(DatasourceType.ROOM, SeasonsDataSource.logTag)
        dao.insertSeason(seasonRM)
    }

    override fun insertSeasons(seasons: Set<SeasonDM>) {
        val seasonsRM = seasons.toLocalSeasonList()
        logger.onInsertingOrUpdating(DatasourceType.ROOM, SeasonsDataSource.logTag, seasons.size)
        dao.insertSeasons(seasonsRM)
    }

    /**
     * Same upsert as insertSeasons, but an empty set skips both the log and the DAO call. Rows not
     * in the set are left in place.
     */
    override fun replaceSeasons(seasons: Set<SeasonDM>) {
        if (seasons.isNotEmpty()) {
            val seasonsRM = seasons.toLocalSeasonList()
            logger.onInsertingOrUpdating(DatasourceType.ROOM, SeasonsDataSource.logTag, seasons.size)
            dao.insertSeasons(seasonsRM)
        }
    }

}
