/*
 * Creates a new ContributionsApiService for the given context on every call.
 */
package com.daltelin.contributions.data.datasources.remote

import android.content.Context

internal object ContributionsApiServiceFactory {
    @JvmStatic
    fun create(context: Context): ContributionsApiService {
        return ContributionsApiService(context)
    }
}
