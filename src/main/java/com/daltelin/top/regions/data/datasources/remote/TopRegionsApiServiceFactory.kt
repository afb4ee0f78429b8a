/*
 * Creates a new TopRegionsApiService from the given Context on each call.
 */
package com.daltelin.top.regions.data.datasources.remote

import android.content.Context

internal object TopRegionsApiServiceFactory {
    @JvmStatic
    fun create(context: Context): TopRegionsApiService = TopRegionsApiService(context)
}
