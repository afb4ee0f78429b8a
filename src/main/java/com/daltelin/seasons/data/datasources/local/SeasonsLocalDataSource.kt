package com.daltelin.seasons.data.datasources.local

import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.cache.isExpired
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.model.Season
import com.daltelin.seasons.data.datasources.SeasonMappers
import com.daltelin.seasons.data.datasources.SeasonsDataSource
import com.daltelin.utils.common.time.nowMillis

/**
 * DAO calls block and run on the caller's thread. Cache hits are delivered together with an expiry
 * flag.
 */
class SeasonsLocalDataSource(
    private val dao: SeasonDao,
    private val logger: DatasourceLogger
) : SeasonsDataSource.LocalSeasonsDataSource {

    override fun getSeason(id: Int, callbacks: SeasonsDataSource.LocalSeasonsDataSource.LocalSeasonCallback) {
        val startTime = nowMillis()
        val season = dao.getSeason(id)

        if (season != null) {
            // Cached entries expire after one week
            val isExpired = isExpired(season, 604800000L)
            logger.onSuccessLoadingEntities(DatasourceType.ROOM, SeasonsDataSource.tag, startTime)
            // Expired entries are still delivered, so the caller can show them while deciding
            // whether to refresh.
            callbacks.onLoaded(SeasonMappers.toSeason(season), isExpired)
        } else {
            logger.onSubscribing(DatasourceType.ROOM, SeasonsDataSource.tag)
            callbacks.onNotFound()
        }
    }

    override fun getSeasons(seasonIds: Set<Int>, callbacks: SeasonsDataSource.LocalSeasonsDataSource.LocalSeasonsCallback) {
        val startTime = nowMillis()
        // Requested ids with no row are simply absent. A partial hit still counts as loaded.
        val seasons = dao.getSeasons(seasonIds).toSet()

        // onNotFound is called only when none of the ids are cached, including when the set is
        // empty.
        if (seasons.isNotEmpty()) {
            // Cached entries expire after one week
            val isExpired = atLeastOneIsExpired(seasons, 604800000L)
            logger.onSuccessLoadingEntities(DatasourceType.ROOM, SeasonsDataSource.tag, startTime)
            callbacks.onLoaded(SeasonMappers.toSeasonDMSet(seasons), isExpired)
        } else {
            logger.onSubscribing(DatasourceType.ROOM, SeasonsDataSource.tag)
            callbacks.onNotFound()
        }
    }

    override fun insertSeason(season: Season) {
        val seasonRM = SeasonMappers.toLocalSeason(season)
        logger.onInserting(DatasourceType.ROOM, SeasonsDataSource.tag)
        dao.insertSeason(seasonRM)
    }

    override fun insertSeasons(seasons: Set<Season>) {
        val seasonsRM = SeasonMappers.toLocalSeasonList(seasons)
        logger.onInserting(DatasourceType.ROOM, SeasonsDataSource.tag, seasons.size)
        dao.insertSeasons(seasonsRM)
    }

    override fun deleteSeasons(seasons: Set<Season>) {
        // An empty set skips both logging and the DAO.
        if (seasons.isNotEmpty()) {
            val seasonsRM = SeasonMappers.toLocalSeasonList(seasons)
            logger.onDeleting(DatasourceType.ROOM, SeasonsDataSource.tag, seasons.size)
            dao.deleteSeasons(seasonsRM)
        }
    }

}
