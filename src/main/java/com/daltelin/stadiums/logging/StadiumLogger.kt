/*
 * Declares the stadium logging events that loading code reports, each keyed by datasource type;
 * the insert and success counts default to 1.
 */
package com.daltelin.stadiums.logging

import com.daltelin.datasource.DatasourceType

interface StadiumLogger {
    fun onStartLoadingStadiums(datasource: DatasourceType)
    fun onInsertingOrReplacingStadiums(datasource: DatasourceType, count: Int = 1)
    fun onErrorLoadingStadiums(datasource: DatasourceType, time: Long)
    fun onSuccessLoadingStadiums(datasource: DatasourceType, time: Long, count: Int = 1)

    fun onLanguageChanged(datasource: DatasourceType, newLanguage: String)
    fun onStadiumsTranslated(datasource: DatasourceType)

    fun clearLog()
}
