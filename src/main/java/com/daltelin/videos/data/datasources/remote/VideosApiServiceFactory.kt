/*
 * Creates a new VideosApiService for the given context on every call.
 */
package com.daltelin.videos.data.datasources.remote

import android.content.Context

internal object VideosApiServiceFactory {

    @JvmStatic
    fun createVideosApiService(context: Context): VideosApiService {
        return VideosApiService(context)
    }
}
