/*
 * Forwards stadium logging events to shared loggers, tagging most calls with a fixed label read
 * from a string resource. Load events go to the datasource logger, clearLog goes to the expiry
 * notifier, and the language and translation events go to the language logger.
 */
package com.daltelin.stadiums.logging

import android.content.Context
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLanguageLogger
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.stadiums.R

internal class StadiumLoggerImpl(
        context: Context,
        private val dsLogger: DatasourceLogger,
        private val repositoryLogger: ExpiryNotifier,
        private val translatableDSLogger: DatasourceLanguageLogger
) : StadiumLogger {

    /**
     * Resolved once at construction, so the Context is not kept; every forwarded call except
     * onLanguageChanged passes this same tag.
     */
    private val logTag = context.getString(R.string.log_stadiums)

    override fun onStartLoadingStadiums(datasource: DatasourceType) {
        dsLogger.onNotFound(datasource, logTag)
    }

    override fun onInsertingOrReplacingStadiums(datasource: DatasourceType, count: Int) {
        dsLogger.onInsertingOrReplacing(datasource, logTag, count)
    }

    override fun onErrorLoadingStadiums(datasource: DatasourceType, time: Long) {
        dsLogger.onErrorLoadingEntities(datasource, logTag, time)
    }

    override fun onSuccessLoadingStadiums(datasource: DatasourceType, time: Long, count: Int) {
        // The argument order differs from the interface: count is passed before time.
        dsLogger.onSuccessLoadingEntities(datasource, logTag, count, time)
    }

    override fun clearLog() {
        repositoryLogger.notifyExpired(logTag)
    }

    override fun onLanguageChanged(datasource: DatasourceType, newLanguage: String) {
        translatableDSLogger.onLanguageChanged(datasource, newLanguage)
    }

    override fun onStadiumsTranslated(datasource: DatasourceType) {
        translatableDSLogger.onClearing(datasource, logTag)
    }
}
