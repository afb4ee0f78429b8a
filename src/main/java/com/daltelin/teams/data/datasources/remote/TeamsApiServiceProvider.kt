/*
 * Builds a TeamsApiService from an Android Context through one static factory method.
 */
package com.daltelin.teams.data.datasources.remote

import android.content.Context

object TeamsApiServiceProvider {
    @JvmStatic
    fun createService(context: Context): TeamsApiService {
        return TeamsApiService(context)
    }
}
