/*
 * Builds a MatchPlayersApiService from an Android Context, exposed as a static method for Java
 * callers.
 */
package com.daltelin.match.players.data.datasources.remote

import android.content.Context

object MatchPlayersServiceFactory {
    @JvmStatic
    fun createApiService(context: Context): MatchPlayersApiService {
        return MatchPlayersApiService(context)
    }
}
