package com.daltelin.home.feed.data.datasources.local

import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType.ROOM
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.home.feed.data.datasources.CacheKeys
import com.daltelin.home.feed.data.datasources.HomeFeedDataSources
import com.daltelin.home.feed.data.datasources.HomeFeedMapper
import com.daltelin.model.HomeFeedItemDM
import com.daltelin.utils.common.time.nowMillis

class HomeFeedLocalDataSource(
        private val dao: HomeFeedDao,
        private val logger: DatasourceLogger
) : HomeFeedDataSources.LocalDataSource {

    /**
     * A miss, including rows saved for a different set of teams or competitions, is reported
     * through onError.
     */
    override fun loadFeed(teamIds: Set<Int>, competitionIds: Set<Int>, callbacks: HomeFeedDataSources.LocalDataSource.LocalCallback) {
        val startTime = nowMillis()
        // The key must be built exactly as in saveFeed, or saved rows are never found.
        val items = dao.getItems(CacheKeys.getCacheKeyHash(teamIds.toHashSet(), competitionIds.toHashSet()))
        if (items.isEmpty()) {
            logger.onSubscribing(ROOM, HomeFeedDataSources.localTag)
            callbacks.onError()
        } else {
            logger.onSuccessLoadingEntities(ROOM, HomeFeedDataSources.localTag, startTime, items.size)
            // Old rows are still returned; the second argument flags expiry against maxAge.
            callbacks.onSuccess(HomeFeedMapper.localToDomain(items), atLeastOneIsExpired(items, HomeFeedDataSources.LocalDataSource.maxAge()))
        }
    }


    override fun saveFeed(homeFeedItems: Set<HomeFeedItemDM>, teamIds: Set<Int>, competitionIds: Set<Int>) {
        logger.onNotFound(ROOM, HomeFeedDataSources.localTag)
        // Clearing first means only the most recent follows set stays cached.
        dao.deleteAll()
        logger.onInsertingOrReplacing(ROOM, HomeFeedDataSources.localTag, homeFeedItems.size)
        dao.insertItems(HomeFeedMapper.toLocalModels(
                homeFeedItems,
                CacheKeys.getCacheKeyHash(teamIds.toHashSet(), competitionIds.toHashSet())
        ))
    }
}
