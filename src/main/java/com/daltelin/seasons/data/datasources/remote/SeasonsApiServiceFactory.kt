/*
 * Creates a new SeasonsApiService for the given context on each call.
 */
package com.daltelin.seasons.data.datasources.remote

import android.content.Context

object SeasonsApiServiceFactory {

    @JvmStatic
    fun createSeasonsApiService(context: Context) = SeasonsApiService(context)

}
