/*
 * Static entry point, callable from Java, that builds a new SearchApiService on every call.
 */
package com.daltelin.search.data.datasources.remote

import android.content.Context

object SearchApiServiceFactory {

    @JvmStatic
    fun create(context: Context): SearchApiService = SearchApiService(context)

}
