/*
 * Forwards each search logging call to a DatasourceLogger, tagging it with one of two labels read
 * from string resources: one for search results and one for search hits.
 */
package com.daltelin.search.data.providers

import android.content.Context
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.search.data.R

internal class SearchLoggerImpl(private val context: Context,
                                private val dsLogger: DatasourceLogger) : SearchLogger {

    /**
     * Both labels are resolved once at construction, so the context must be able to read resources
     * when this logger is created.
     */
    private val searchResultLabel = context.getString(R.string.log_search_result)
    private val searchHitLabel = context.getString(R.string.log_search_hit)

    override fun logSearchResultWithCount(datasource: DatasourceType, startTime: Long, entities: Int) {
        // The interface takes startTime before entities, while the DatasourceLogger call takes
        // entities first, so the arguments are reordered here.
        dsLogger.onSuccessLoadingEntities(datasource, searchResultLabel, entities, startTime)
    }

    override fun logSearchResult(datasource: DatasourceType) {
        dsLogger.onNotFound(datasource, searchResultLabel)
    }

    override fun logSearchResultDuration(datasource: DatasourceType, startTime: Long) {
        dsLogger.onErrorLoadingEntities(datasource, searchResultLabel, startTime)
    }

    override fun logSingleSearchHit(datasource: DatasourceType) {
        // Always reports a count of 1 for a single hit.
        dsLogger.onInsertingOrReplacing(datasource, searchHitLabel, 1)
    }

    override fun logSearchHitWithCount(datasource: DatasourceType, entities: Int, startTime: Long) {
        dsLogger.onSuccessLoadingEntities(datasource, searchHitLabel, entities, startTime)
    }

    override fun logSearchHit(datasource: DatasourceType) {
        dsLogger.onNotFound(datasource, searchHitLabel)
    }

    override fun clear() {
        //nothing to clear
    }
}
