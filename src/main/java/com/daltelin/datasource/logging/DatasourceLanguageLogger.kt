/*
 * Logging callbacks for clearing a datasource's entities and for switching its language.
 */
package com.daltelin.datasource.logging

import com.daltelin.datasource.DatasourceType

interface DatasourceLanguageLogger {
    fun onClearing(datasource: DatasourceType, entity: String)
    fun onLanguageChanged(datasource: DatasourceType, newLanguage: String)
}
