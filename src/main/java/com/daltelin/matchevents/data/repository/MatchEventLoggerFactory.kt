/*
 * Builds a MatchEventLoggerImpl from a context, a datasource logger and an ExpiryNotifier, and
 * returns it as MatchEventLogger. @JvmStatic allows a static call from Java.
 */
package com.daltelin.matchevents.data.repository

import android.content.Context
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.datasources.providers.room.ExpiryNotifier

object MatchEventLoggerFactory {
    @JvmStatic
    fun create(context: Context, dsLogger: DatasourceLogger, repositoryLogger: ExpiryNotifier): MatchEventLogger {
        return MatchEventLoggerImpl(context, dsLogger, repositoryLogger)
    }
}
