/*
 * Wraps a Retrofit interface for the season endpoints, built lazily from the shared Retrofit
 * instance with a Moshi converter that has both the single and the set season adapters. The batch
 * variant turns the ids into one path string with IntSetFormatter before the call. Both methods
 * return Calls that have not run yet, and the caller enqueues them.
 */
package com.daltelin.seasons.data.datasources.remote

import android.content.Context
import com.daltelin.cache.IntSetFormatter
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

class SeasonsApiService(context: Context) {

    private companion object {
        const val GET_SEASON = "/v2/seasons/{seasonId}"
        const val GET_SEASONS = "/v2/seasons/{seasonIds}"
    }

    /**
     * Lazy delegates let service refer to retrofit and moshi declared below it. Nothing is built
     * until the first load call, and then only once per instance.
     */
    private val service: SeasonsService by lazy { retrofit.create(SeasonsService::class.java) }
    private val retrofit: Retrofit by lazy {
        getRetrofit(context)
            .newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }
    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(SeasonJsonAdapter())
            .add(SeasonsJsonAdapter())
            .build()
    }

    fun loadSeason2(id: Int): Call<SeasonAM> = service.loadSeason(id)
    fun loadSeasons2(seasonIds: Set<Int>): Call<Set<SeasonAM>> {
        val seasonIdsAsString = IntSetFormatter().format(seasonIds)

        return service.loadSeasons(seasonIdsAsString)
    }

    private interface SeasonsService {

        @GET(GET_SEASON)
        fun loadSeason(
            @Path("seasonId") id: Int
        ): Call<SeasonAM>

        @GET(GET_SEASONS)
        fun loadSeasons(
            @Path("seasonIds") seasonIds: String
        ): Call<Set<SeasonAM>>

    }

}
