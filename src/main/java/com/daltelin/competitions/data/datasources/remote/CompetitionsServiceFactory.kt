/*
 * Builds a CompetitionsApiService from an Android Context and exposes the builder statically for
 * Java callers.
 */
package com.daltelin.competitions.data.datasources.remote

import android.content.Context

internal object CompetitionsServiceFactory {
    @JvmStatic
    fun createService(context: Context): CompetitionsApiService {
        return CompetitionsApiService(context)
    }
}
