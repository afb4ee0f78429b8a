/*
 * Creates a StadiumsApiService for a given context; @JvmStatic lets Java call it as a static
 * method.
 */
package com.daltelin.stadiums.datasources.remote

import android.content.Context

internal object StadiumsApiServiceFactory {

    @JvmStatic
    fun create(context: Context): StadiumsApiService = StadiumsApiService(context)
}
