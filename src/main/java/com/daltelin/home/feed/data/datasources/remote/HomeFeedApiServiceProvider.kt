/*
 * Factory that creates a new HomeFeedApiService for each call to create.
 */
package com.daltelin.home.feed.data.datasources.remote

import android.content.Context

internal object HomeFeedApiServiceProvider {
    @JvmStatic
    fun create(context: Context) = HomeFeedApiService(context)
}
