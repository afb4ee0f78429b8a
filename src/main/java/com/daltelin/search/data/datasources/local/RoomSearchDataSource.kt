/*
 * Stores and loads recent search hits through SearchDao and reports each step to SearchLogger. A
 * load first trims old rows by stored time, then reads all remaining rows, maps them to domain
 * hits and passes them to the callbacks.
 */
package com.daltelin.search.data.datasources.local

import com.daltelin.datasource.DatasourceType
import com.daltelin.search.data.datasources.SearchDataSources
import com.daltelin.search.data.datasources.toDomainModel
import com.daltelin.search.data.datasources.toLocalModel
import com.daltelin.search.data.providers.SearchLogger
import com.daltelin.search.model.SearchResult as SearchResultDM
import com.daltelin.utils.common.time.nowMillis

class RoomSearchDataSource(
        private val dao: SearchDao,
        private val logger: SearchLogger
) : SearchDataSources.LocalSearchDataSource {

    /**
     * Index into the newest-first list whose row sets the deletion cutoff in trimOldEntries.
     */
    private val maxEntries = 8

    override fun save(searchResult: SearchResultDM) {
        dao.insert(toLocalModel(searchResult))
        logger.logSingleSearchHit(DatasourceType.ROOM)
    }

    override fun loadSearchResults(callbacks: SearchDataSources.LocalSearchDataSource.LocalSearchCallbacks) {
        trimOldEntries()
        val startTime = nowMillis()
        val searchEntities = dao.getAll()
        // An empty table is reported with clear rather than with onLoaded and an empty list.
        if (searchEntities.isEmpty()) {
            logger.logSearchHit(DatasourceType.ROOM)
            callbacks.clear()
        } else {
            logger.logSearchHitWithCount(DatasourceType.ROOM, searchEntities.size, startTime)
            // Rows with no type flag map to null and are dropped, so this list can be shorter than
            // the count just logged.
            val searchResults = searchEntities.mapNotNull { toDomainModel(it) }
            callbacks.onLoaded(searchResults)
        }
    }

    // Deletes the entries stored before the newest maxEntries ones
    private fun trimOldEntries() {
        val searchEntities = dao.getAll()
        if (searchEntities.size > maxEntries) {
            logger.clear()
            // With the list newest first, index maxEntries is the ninth-newest row, and only rows
            // strictly older than it are deleted. For example, ten rows stamped 10 down to 1 give
            // cutoff 2, so only the row stamped 1 goes and nine remain; rows sharing the cutoff
            // time are kept.
            val oldestStoredTimeStamp = searchEntities.sortedWith(StoredTimestampDescComparator()).getOrNull(maxEntries)?.storedTimestamp ?: return
            dao.deleteOlderThan(oldestStoredTimeStamp)
        }
    }

    private class StoredTimestampDescComparator : Comparator<SearchResultRM> {
        override fun compare(searchResult1: SearchResultRM, searchResult2: SearchResultRM): Int {
            return searchResult2.storedTimestamp.compareTo(searchResult1.storedTimestamp)
        }
    }
}
