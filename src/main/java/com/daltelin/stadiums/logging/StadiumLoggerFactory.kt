/*
 * Builds the stadium logger from three collaborator loggers and returns the internal
 * implementation behind the interface; @JvmStatic lets Java call create without going through
 * INSTANCE.
 */
package com.daltelin.stadiums.logging

import android.content.Context
import com.daltelin.datasource.logging.DatasourceLanguageLogger
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.datasources.providers.room.ExpiryNotifier

object StadiumLoggerFactory {
    @JvmStatic
    fun create(
            context: Context,
            dsLogger: DatasourceLogger,
            repositoryLogger: ExpiryNotifier,
            translatableDSLogger: DatasourceLanguageLogger
    ): StadiumLogger {
        return StadiumLoggerImpl(context, dsLogger, repositoryLogger, translatableDSLogger)
    }
}
