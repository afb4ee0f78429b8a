/*
 * Builds a MatchesApiService from an Android Context through one static factory method.
 */
package com.daltelin.matches.data.datasources.remote

import android.content.Context

internal object MatchesApiFactory {

    @JvmStatic
    fun createMatchesApiService(context: Context): MatchesApiService = MatchesApiService(context)

}
