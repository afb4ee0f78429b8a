/*
 * Turns datasource events into localized log lines and writes them through a shared Logger. Each
 * ById method resolves the resource id to an entity name with context.getString and forwards to
 * the matching name-based method, so both entry points produce identical text. Most messages use
 * one tag, read from resources at construction. The clearing and language messages instead use the
 * datasource's localized name as their tag. Failed loads and logError go to the error level, and
 * all other messages go to debug.
 */
package com.daltelin.datasource.logging

import android.content.Context
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.R
import com.daltelin.datasource.getDatasourceTypeString
import com.daltelin.datasources.providers.Logger

class DatasourceLoggerImpl(private val context: Context, private val mainLogger: Logger) : DatasourceLogger {

    /**
     * Read once at construction, so the tag stays in the locale that was active when the logger
     * was created.
     */
    private val datasourceTag = context.getString(R.string.datasources_tag)

    /**
     * Resolves the entity name from its resource id, then delegates so the text matches a direct
     * onSuccessLoadingEntities call.
     */
    override fun onSuccessLoading(datasource: DatasourceType, entityResId: Int, time: Long, count: Int) {
        val entityName: String = context.getString(entityResId)
        onSuccessLoadingEntities(datasource, entityName, count, time)
    }

    override fun onClearingById(datasource: DatasourceType, entityResId: Int) {
        val entityName: String = context.getString(entityResId)
        onClearing(datasource, entityName)
    }

    override fun onNotFoundById(datasource: DatasourceType, entityResId: Int) {
        val entityName: String = context.getString(entityResId)
        onNotFound(datasource, entityName)
    }

    override fun onErrorLoadingById(datasource: DatasourceType, entityResId: Int, time: Long) {
        val entityName: String = context.getString(entityResId)
        onErrorLoadingEntities(datasource, entityName, time)
    }

    override fun onDeletingById(datasource: DatasourceType, entityResId: Int, count: Int) {
        val entityName: String = context.getString(entityResId)
        onDeleting(datasource, entityName, count)
    }

    override fun onInsertingOrUpdating(datasource: DatasourceType, entityResId: Int, count: Int) {
        val whatInserting: String = context.getString(entityResId)
        onInsertingOrReplacing(datasource, whatInserting, count)
    }

    override fun onInsertingOrReplacing(datasource: DatasourceType, entity: String, count: Int) {
        // The format arguments are the count, the entity name and the localized datasource name,
        // in that order.
        val text: String = context.getString(R.string.inserting_or_replacing_elements,
                count,
                entity,
                datasource.getDatasourceTypeString(context))

        mainLogger.d(datasourceTag, text)
    }

    override fun onSuccessLoadingEntities(datasource: DatasourceType, entity: String, count: Int, time: Long) {
        val text: String = context.getString(R.string.success_loading_elements,
                count,
                entity,
                datasource.getDatasourceTypeString(context), (System.currentTimeMillis() - time))
        mainLogger.d(datasourceTag, text)
    }

    override fun onUpdateReceived(datasource: DatasourceType, entity: String, amount: Int, subscribingTime: Long, lastUpdate: Long) {
        // A positive lastUpdate reports the time since the previous update. Otherwise the
        // first-update message reports the time since subscribingTime; with subscribingTime = now
        // - 200 it shows 200.
        if (lastUpdate > 0) {
            val text: String = context.getString(R.string.update_received, amount, entity, datasource.getDatasourceTypeString(context), (System.currentTimeMillis() - lastUpdate))
            mainLogger.d(datasourceTag, text)
        } else {
            val text: String = context.getString(R.string.first_update_received, amount, entity, datasource.getDatasourceTypeString(context), (System.currentTimeMillis() - subscribingTime))
            mainLogger.d(datasourceTag, text)
        }
    }

    /**
     * Not part of DatasourceLogger, so callers that hold only the interface reach it through
     * onClearingById. Its tag is the datasource name, not datasourceTag.
     */
    fun onClearing(datasource: DatasourceType, entity: String) {
        mainLogger.d(datasource.getDatasourceTypeString(context), context.getString(R.string.translatable_ds_log_clearing_ds, entity))
    }

    override fun onNotFound(datasource: DatasourceType, entity: String) {
        val text: String = context.getString(R.string.not_found, entity, datasource.getDatasourceTypeString(context))
        mainLogger.d(datasourceTag, text)
    }

    override fun onErrorLoadingEntities(datasource: DatasourceType, entity: String, time: Long) {
        val text: String = context.getString(R.string.error_loading_elements,
                entity,
                datasource.getDatasourceTypeString(context),
                System.currentTimeMillis() - time)
        // Logged at error level, unlike the other load and subscription messages.
        mainLogger.e(datasourceTag, text)
    }

    override fun onSubscribing(datasource: DatasourceType, entity: String) {
        val text: String = context.getString(R.string.subscribing,
                entity,
                datasource.getDatasourceTypeString(context))
        mainLogger.d(datasourceTag, text)
    }

    override fun onUnsubscribing(datasource: DatasourceType, entity: String) {
        val text: String = context.getString(R.string.unsubscribing,
                entity,
                datasource.getDatasourceTypeString(context))
        mainLogger.d(datasourceTag, text)
    }

    /**
     * The message takes only the entity and datasource names, and it is written at debug level.
     */
    override fun onSubscribingError(datasource: DatasourceType, entity: String, time: Long) {
        val text: String = context.getString(R.string.error_subscribing,
                entity,
                datasource.getDatasourceTypeString(context))
        mainLogger.d(datasourceTag, text)
    }

    override fun onDeleting(datasource: DatasourceType, entity: String, count: Int) {
        val text: String = context.getString(R.string.deleting_elements,
                count,
                entity,
                datasource.getDatasourceTypeString(context))
        mainLogger.d(datasourceTag, text)
    }

    /**
     * Free-form text is written at debug level under the shared datasource tag.
     */
    override fun logInfo(text: String) {
        mainLogger.d(datasourceTag, text)
    }

    /**
     * The error-level counterpart of logInfo, using the same tag.
     */
    override fun logError(text: String) {
        mainLogger.e(datasourceTag, text)
    }

    /**
     * Produces the same line as DatasourceLanguageLoggerImpl: the tag is the localized name and
     * the message holds the enum constant.
     */
    override fun onLanguageChanged(datasource: DatasourceType, newLanguage: String) {
        mainLogger.d(datasource.getDatasourceTypeString(context), context.getString(R.string.translatable_ds_log_language_changed, datasource, newLanguage))
    }
}
