/*
 * Returns a new PlayerStatsApiService built from the given Context on each call.
 */
package com.daltelin.player.stats.data.datasources.remote

import android.content.Context

object PlayerStatsApiServiceProvider {

    @JvmStatic
    fun create(context: Context): PlayerStatsApiService {
        return PlayerStatsApiService(context)
    }

}
