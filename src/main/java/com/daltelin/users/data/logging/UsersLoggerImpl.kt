/*
 * Forwards user-data events to a shared data-source logger and an expiry notifier, always
 * attaching one log tag read from string resources. Inserts, reads, load successes and load
 * failures go to dsLogger. Clearing users goes to the expiry notifier instead.
 */
package com.daltelin.users.data.logging

import android.content.Context
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.users.data.ResourceIds

internal class UsersLoggerImpl(
        context: Context,
        private val dsLogger: DatasourceLogger,
        private val repositoryLogger: ExpiryNotifier
) : UsersLogger {

    /**
     * Resolved once at construction, so the Context is not kept after that.
     */
    private val logTag = context.getString(ResourceIds.StringIds.log_users)

    override fun onInsertingOrUpdatingUsers(datasource: DatasourceType, userCount: Int) {
        dsLogger.onInsertingOrReplacing(datasource, logTag, userCount)
    }

    override fun logClearUsers() {
        repositoryLogger.notifyExpired(logTag)
    }

    override fun logDatasourceRead(datasource: DatasourceType) {
        dsLogger.onNotFound(datasource, logTag)
    }

    /**
     * The dsLogger call takes the item count before the elapsed time, which is the reverse of this
     * method's parameter order.
     */
    override fun onSuccessLoadingUsers(datasource: DatasourceType, timeTakenToLoad: Long, numberOfItemsLoaded: Int) {
        dsLogger.onSuccessLoadingEntities(datasource, logTag, numberOfItemsLoaded, timeTakenToLoad)
    }

    override fun onUsersLoadFailed(datasource: DatasourceType, timeTakenToLoad: Long) {
        dsLogger.onErrorLoadingEntities(datasource, logTag, timeTakenToLoad)
    }
}
