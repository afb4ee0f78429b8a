/*
 * Retrofit client for the competitions endpoints. On first use, the lazy service builds the lazy
 * Retrofit instance. That Retrofit instance builds the lazy Moshi, which holds both competition
 * adapters. Each method returns an unexecuted Call, which the caller must execute or enqueue.
 */
package com.daltelin.competitions.data.datasources.remote

import android.content.Context
import com.daltelin.cache.IntSetFormatter
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal class CompetitionsApiService(context: Context) {

    /**
     * The declaration order does not matter, because each lazy value is built only on its first
     * read.
     */
    private val service: CompetitionsService by lazy { retrofit.create(CompetitionsService::class.java) }
    private val retrofit: Retrofit by lazy {
        // newBuilder copies the shared Retrofit setup and adds only the Moshi converter.
        getRetrofit(context)
                .newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }
    /**
     * CompetitionsJsonAdapter supplies the Set<CompetitionApiModel> type that both endpoints
     * return.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder()
                .add(CompetitionJsonAdapter())
                .add(CompetitionsJsonAdapter())
                .build()
    }

    private interface CompetitionsService {

        @GET("/v2/competitions/{competitionIds}")
        fun loadCompetitions(@Path("competitionIds") competitionIds: String): Call<Set<CompetitionApiModel>>

        @GET("/v2/competitions")
        fun loadCompetitionsForSubRegion(@Query(value = "filter[region]") subRegionId: Int): Call<Set<CompetitionApiModel>>

    }

    fun getCompetitions(competitionIds: Set<Int>): Call<Set<CompetitionApiModel>> {
        // IntSetFormatter turns the whole id set into one path segment.
        return service.loadCompetitions(IntSetFormatter().format(competitionIds))
    }

    fun getCompetitionsForSubRegion(subRegionId: Int): Call<Set<CompetitionApiModel>> {
        // The sub-region id is sent as the filter[region] query parameter.
        return service.loadCompetitionsForSubRegion(subRegionId)
    }

}
