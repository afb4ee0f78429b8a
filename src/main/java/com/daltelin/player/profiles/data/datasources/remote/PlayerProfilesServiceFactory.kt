/*
 * Creates a new PlayerProfilesApiService from the given Context on every call.
 */
package com.daltelin.player.profiles.data.datasources.remote

import android.content.Context

object PlayerProfilesServiceFactory {

    @JvmStatic
    fun create(context: Context): PlayerProfilesApiService {
        return PlayerProfilesApiService(context)
    }
}
