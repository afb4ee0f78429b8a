/*
 * Logging callbacks for datasource events such as loads, writes, deletions, subscriptions and
 * updates. The ById variants take a string resource id for the entity name, and the others take
 * the name directly. In DatasourceLoggerImpl each ById call resolves the name and then forwards to
 * a name-based method.
 */
package com.daltelin.datasource.logging

import com.daltelin.datasource.DatasourceType

interface DatasourceLogger {
    fun onInsertingOrUpdating(datasource: DatasourceType, entityResId: Int, count: Int = 1)
    /**
     * DatasourceLoggerImpl treats time as a start timestamp in milliseconds and logs how long ago
     * it was.
     */
    fun onSuccessLoading(datasource: DatasourceType, entityResId: Int, time: Long, count: Int = 1)
    fun onClearingById(datasource: DatasourceType, entityResId: Int)
    fun onErrorLoadingById(datasource: DatasourceType, entityResId: Int, time: Long)
    fun onNotFoundById(datasource: DatasourceType, entityResId: Int)
    fun onDeletingById(datasource: DatasourceType, entityResId: Int, count: Int)

    fun onInsertingOrReplacing(datasource: DatasourceType, whatInserting: String, amount: Int)
    fun onSuccessLoadingEntities(datasource: DatasourceType, entitiesName: String, count: Int, time: Long)
    /**
     * The -1 defaults mean "not given"; the implementation switches on lastUpdate being positive.
     */
    fun onUpdateReceived(datasource: DatasourceType, whatUpdated: String, amount: Int, subscribingTime: Long = -1, lastUpdate: Long = -1)
    fun onNotFound(datasource: DatasourceType, entityName: String)
    fun onErrorLoadingEntities(datasource: DatasourceType, whatLoading: String, time: Long)
    fun onSubscribing(datasource: DatasourceType, entity: String)
    fun onUnsubscribing(datasource: DatasourceType, entity: String)
    fun onSubscribingError(datasource: DatasourceType, entity: String, time: Long)
    fun onDeleting(datasource: DatasourceType, entity: String, count: Int)
    fun onLanguageChanged(datasource: DatasourceType, newLanguage: String)

    fun logInfo(text: String)
    fun logError(text: String)
}
