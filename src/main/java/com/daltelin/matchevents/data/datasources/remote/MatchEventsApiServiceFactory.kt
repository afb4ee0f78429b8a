/*
 * Builds a new MatchEventsApiService for the given context on every call; nothing is cached.
 */
package com.daltelin.matchevents.data.datasources.remote

import android.content.Context

internal object MatchEventsApiServiceFactory {

    @JvmStatic
    fun create(context: Context): MatchEventsApiService {
        return MatchEventsApiService(context)
    }
}
