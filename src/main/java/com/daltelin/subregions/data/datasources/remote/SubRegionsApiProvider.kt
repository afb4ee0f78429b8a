package com.daltelin.subregions.data.datasources.remote

import android.content.Context

object SubRegionsApiProvider {
    /** Creates a new instance of [SubRegionsApiService]. */
    @JvmStatic
    fun createApiService(context: Context): SubRegionsApiService = SubRegionsApiService(context)
}
