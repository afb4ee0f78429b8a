/*
 * Declares the logging hooks for user data operations, each tagged by data source type. Counts
 * default to one, so callers handling a single user may omit them.
 */
package com.daltelin.users.data.logging

import com.daltelin.datasource.DatasourceType

/**
 * Logs users data operations; implemented by [UsersLoggerImpl]
 */
interface UsersLogger {
    fun onInsertingOrUpdatingUsers(datasource: DatasourceType, userCount: Int = 1)

    fun logClearUsers()

    fun logDatasourceRead(datasource: DatasourceType)

    fun onSuccessLoadingUsers(datasource: DatasourceType, timeTakenToLoad: Long, numberOfItemsLoaded: Int = 1)

    fun onUsersLoadFailed(datasource: DatasourceType, timeTakenToLoad: Long)
}
