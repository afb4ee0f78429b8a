/*
 * Builds a RoundsApiService from an Android Context; @JvmStatic lets Java call it statically.
 */
package com.daltelin.rounds.data.datasources.remote

import android.content.Context

internal object RoundsApiProvider {

    @JvmStatic
    fun createRoundsApiService(context: Context) : RoundsApiService {
        return RoundsApiService(context)
    }
}
