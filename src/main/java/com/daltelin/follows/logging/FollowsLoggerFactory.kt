/*
 * Single entry point that hands out the Context-backed FollowsLogger implementation; @JvmStatic
 * lets Java call createLogger statically on the object.
 */
package com.daltelin.follows.logging

import android.content.Context
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.datasources.providers.Logger

object FollowsLoggerFactory {
    @JvmStatic
    fun createLogger(context: Context, dsLogger: DatasourceLogger, mainLogger: Logger): FollowsLogger = FollowsLoggerImpl(context, dsLogger, mainLogger)
}
