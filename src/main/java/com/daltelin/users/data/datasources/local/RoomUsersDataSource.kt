/*
 * Serves users from the Room table through UserDao and reports each outcome to the logger.
 * loadUser converts a found row to UserDM and flags it as expired against a one-hour age limit.
 * saveUser converts the user to a row, stamping it with the current time.
 */
package com.daltelin.users.data.datasources.local

import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType.ROOM
import com.daltelin.model.UserDM
import com.daltelin.users.data.logging.UsersLogger
import com.daltelin.users.data.datasources.UsersDataSources
import com.daltelin.users.data.datasources.toDM
import com.daltelin.users.data.datasources.toRM
import com.daltelin.utils.common.time.nowMillis

/**
 * 1000 * 60 * 60 = 3,600,000 ms.
 */
private const val AGE_REQUIREMENT_MILLIS = 1000L * 60 * 60 // 1 hour

/**
 * A data source for handling interaction with the Room database for retrieving/updating Users.
 */
class RoomUsersDataSource(
    private val dao: UserDao,
    private val logger: UsersLogger
) : UsersDataSources.LocalUsersDataSource {

    /**
     * Runs the blocking DAO query on the caller's thread, and exactly one callback fires before
     * this returns.
     */
    override fun loadUser(id: Int, callbacks: UsersDataSources.LocalUsersDataSource.LoadCallback) {
        val currentTimestamp = nowMillis()
        val user = dao.findUser(id)
        if (user != null) {
            logger.onSuccessLoadingUsers(ROOM, currentTimestamp)
            // The expiry flag comes from atLeastOneIsExpired, applied to this row as a CacheItem
            // with the one-hour limit.
            callbacks.onLoaded(user.toDM(), user.atLeastOneIsExpired(AGE_REQUIREMENT_MILLIS))
        } else {
            logger.logDatasourceRead(ROOM)
            callbacks.onNotFound()
        }
    }

    override fun saveUser(user: UserDM) {
        logger.onInsertingOrUpdatingUsers(ROOM)
        // insertUser uses REPLACE, so saving an existing id overwrites that row.
        dao.insertUser(user.toRM())
    }
}
