package com.daltelin.follows.datasources.remote

import android.content.Context

/**
 * Creates a new FollowsApiService on each call, each with its own lazily built Retrofit client.
 */
object FollowsApiServiceFactory {
    @JvmStatic
    fun create(context: Context): FollowsApiService {
        return FollowsApiService(context)
    }

}
