/*
 * Writes debug log lines for language changes and clearing through the shared Logger. Each message
 * is formatted from a string resource, and its tag is the datasource's localized name rather than
 * a common datasource tag.
 */
package com.daltelin.datasource.logging

import android.content.Context
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.R
import com.daltelin.datasource.getDatasourceTypeString
import com.daltelin.datasources.providers.Logger

class DatasourceLanguageLoggerImpl(private val context: Context, private val mainLogger: Logger) : DatasourceLanguageLogger {

    override fun onLanguageChanged(datasource: DatasourceType, newLanguage: String) {
        // The enum itself, not its localized name, is passed as a format argument, so the message
        // shows the constant's name, for example ROOM.
        mainLogger.d(datasource.getDatasourceTypeString(context), context.getString(R.string.translatable_ds_log_language_changed, datasource, newLanguage))
    }

    override fun onClearing(datasource: DatasourceType, entity: String) {
        mainLogger.d(datasource.getDatasourceTypeString(context), context.getString(R.string.translatable_ds_log_clearing_ds, entity))
    }
}
