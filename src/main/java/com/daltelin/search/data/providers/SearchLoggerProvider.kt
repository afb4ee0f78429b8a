/*
 * Creates the SearchLogger implementation while keeping SearchLoggerImpl internal; @JvmStatic lets
 * Java call it statically.
 */
package com.daltelin.search.data.providers

import android.content.Context
import com.daltelin.datasource.logging.DatasourceLogger

object SearchLoggerProvider {

    @JvmStatic
    fun createSearchLogger(context: Context, dsLogger: DatasourceLogger): SearchLogger {
        return SearchLoggerImpl(context, dsLogger)
    }
}
