/*
 * Adapts matches log events to the generic DatasourceLogger, tagging each one except plain log
 * text with a label read from string resources when the logger is built. Each override passes its
 * datasource and its counts or timestamps to the matching generic method. Update events log either
 * a subscription time or a last-update time, depending on from.
 */
package com.daltelin.matches.data.logging

import android.content.Context
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.matches.data.R

class DataSourceMatchesLogger(context: Context, private val dsLogger: DatasourceLogger) : MatchesLogger {

    /**
     * Resolved once here; context is a plain constructor parameter, not a property, so the logger
     * does not keep it.
     */
    private val logTag = context.getString(R.string.log_matches)

    override fun onInsertingOrReplacingMatches(datasource: DatasourceType, count: Int) {
        dsLogger.onInsertingOrReplacing(datasource, logTag, count)
    }

    override fun onSuccessLoadingMatches(datasource: DatasourceType, from: Long, count: Int) {
        dsLogger.onSuccessLoadingEntities(datasource, logTag, count, from)
    }

    override fun onErrorLoadingMatches(datasource: DatasourceType, from: Long) {
        dsLogger.onErrorLoadingEntities(datasource, logTag, from)
    }

    override fun onMatchesNotFound(datasource: DatasourceType, from: Long, count: Int) {
        dsLogger.onNotFound(datasource, logTag)
    }

    override fun onMatchesUpdate(datasource: DatasourceType, from: Long, to: Long, count: Int) {
        // A from above 0 means a subscription time was given; otherwise, as with the interface
        // default of -1 or with 0, to is logged as the last update, e.g. from=-1, to=500 logs
        // lastUpdate=500.
        if (from > 0) {
            dsLogger.onUpdateReceived(datasource, logTag, amount = count, subscribingTime = from)
        } else {
            dsLogger.onUpdateReceived(datasource, logTag, amount = count, lastUpdate = to)
        }
    }

    override fun onSubscribingToMatches(datasource: DatasourceType) {
        dsLogger.onSubscribing(datasource, logTag)
    }

    override fun onUnsubscribingFromMatches(datasource: DatasourceType) {
        dsLogger.onUnsubscribing(datasource, logTag)
    }

    override fun onSubscribingToMatchesFailed(datasource: DatasourceType, from: Long) {
        dsLogger.onSubscribingError(datasource, logTag, from)
    }

    override fun onDeletingMatches(datasource: DatasourceType, count: Int) {
        dsLogger.onDeleting(datasource, logTag, count)
    }

    override fun log(text: String) {
        dsLogger.logInfo(text)
    }

}
