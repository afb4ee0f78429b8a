/*
 * Creates a UsersLoggerImpl from the Context that resolves its log tag and the two loggers it
 * reports through.
 */
package com.daltelin.users.data.logging

import android.content.Context
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.datasources.providers.room.ExpiryNotifier

internal object UsersLoggerFactory {
    @JvmStatic
    fun create(context: Context, dsLogger: DatasourceLogger, repositoryLogger: ExpiryNotifier): UsersLogger =
            UsersLoggerImpl(context, dsLogger, repositoryLogger)
}
