/*
 * Creates a new LeagueTablesApiService for the given context on each call.
 */
package com.daltelin.league.tables.data.datasources.remote

import android.content.Context

object LeagueTablesApiServiceFactory {
    @JvmStatic
    fun createService(context: Context) : LeagueTablesApiService {
        return LeagueTablesApiService(context)
    }
}
