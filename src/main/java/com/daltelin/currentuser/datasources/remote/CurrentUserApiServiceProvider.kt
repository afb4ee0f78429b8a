/*
 * Factory that builds a new CurrentUserApiService on every call, without caching.
 */
package com.daltelin.currentuser.datasources.remote

import android.content.Context

object CurrentUserApiServiceProvider {

    @JvmStatic
    fun create(context: Context): CurrentUserApiService {
        return CurrentUserApiService(context)
    }

}
