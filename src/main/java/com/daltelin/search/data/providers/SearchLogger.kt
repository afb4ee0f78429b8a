/*
 * Declares the search logging calls: outcomes of loading search results and search hits, each
 * tagged with the datasource and, where given, an entity count and start time.
 */
package com.daltelin.search.data.providers

import com.daltelin.datasource.DatasourceType

interface SearchLogger {

    fun logSearchResultWithCount(datasource: DatasourceType, startTime: Long, entities: Int)

    fun logSearchResult(datasource: DatasourceType)

    fun logSearchResultDuration(datasource: DatasourceType, startTime: Long)

    fun logSingleSearchHit(datasource: DatasourceType)

    fun logSearchHitWithCount(datasource: DatasourceType, entities: Int, startTime: Long)

    fun logSearchHit(datasource: DatasourceType)

    fun clear()
}
