/*
 * Builds a DatasourceLogger, returning a DatasourceLoggerImpl bound to the given context and
 * Logger.
 */
package com.daltelin.datasource.logging

import android.content.Context
import com.daltelin.datasources.providers.Logger

object DatasourceLoggerFactory {
    @JvmStatic
    fun createLogger(context: Context, mainLogger: Logger): DatasourceLogger {
        return DatasourceLoggerImpl(context, mainLogger)
    }
}
