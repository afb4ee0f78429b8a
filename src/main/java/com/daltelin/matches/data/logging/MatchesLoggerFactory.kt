/*
 * Returns DataSourceMatchesLogger behind MatchesLogger; @JvmStatic lets Java call create without
 * INSTANCE.
 */
package com.daltelin.matches.data.logging

import android.content.Context
import com.daltelin.datasource.logging.DatasourceLogger

object MatchesLoggerFactory {

    @JvmStatic
    fun create(context: Context, dsLogger: DatasourceLogger): MatchesLogger =
        DataSourceMatchesLogger(context, dsLogger)

}
