/*
 * Caches home feed items in Room under a hash of the followed team and competition ids. saveFeed
 * wipes the table and writes the new items tagged with that hash. loadFeed returns only rows whose
 * tag matches the current follows, or calls onError when none do. Both methods run the DAO on the
 * caller's thread.
 */
package com.daltelin.home.feed.data.datasources.local

import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType.ROOM
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.home.feed.data.datasources.getCacheKeyHash
import com.daltelin.home.feed.data.datasources.HomeFeedDataSources
import com.daltelin.home.feed.data.datasources.localToDomain
import com.daltelin.home.feed.data.datasources.toLocalModels
import com.daltelin.model.HomeFeedItemDM
import com.daltelin.utils.common.time.nowMillis

class HomeFeedLocalDataSource(
        private val dao: HomeFeedDao,
        private val logger: DatasourceLogger
) : HomeFeedDataSources.LocalDataSource {

    override fun loadFeed(teamIds: Set<Int>, competitionIds: Set<Int>, callbacks: HomeFeedDataSources.LocalDataSource.LocalCallback) {
        val startTime = nowMillis()
        // The key must be computed exactly as saveFeed computes it, so that the same follows find
        // the same rows.
        val items = dao.getItems(getCacheKeyHash(teamIds.toHashSet(), competitionIds.toHashSet()))
        if (items.isEmpty()) {
            logger.onNotFoundById(ROOM, HomeFeedDataSources.logTag)
            callbacks.onError()
        } else {
            logger.onSuccessLoading(ROOM, HomeFeedDataSources.logTag, startTime, items.size)
            // The second argument tells whether atLeastOneIsExpired holds for the shared cache
            // TTL; the items are delivered either way.
            callbacks.onSuccess(items.localToDomain(), items.atLeastOneIsExpired(HomeFeedDataSources.LocalDataSource.cacheTtlMillis))
        }
    }


    override fun saveFeed(homeFeedItems: Set<HomeFeedItemDM>, teamIds: Set<Int>, competitionIds: Set<Int>) {
        logger.onClearingById(ROOM, HomeFeedDataSources.logTag)
        // Clearing first leaves only one follows combination in the table, so after the follows
        // change, loadFeed misses until the next save.
        dao.deleteAll()
        logger.onInsertingOrUpdating(ROOM, HomeFeedDataSources.logTag, homeFeedItems.size)
        dao.insertItems(homeFeedItems.toLocalModels(
                getCacheKeyHash(teamIds.toHashSet(), competitionIds.toHashSet())
        ))
    }
}
