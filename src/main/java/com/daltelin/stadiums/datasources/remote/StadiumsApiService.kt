/*
 * Exposes the stadium endpoint through a Retrofit interface, built from the shared instance
 * returned by getRetrofit plus a Moshi converter that uses StadiumJsonAdapter. All three
 * properties are lazy, so nothing is built until the first loadStadium, which initialises moshi,
 * then retrofit, then service.
 */
package com.daltelin.stadiums.datasources.remote

import android.content.Context
import com.daltelin.network.getRetrofit
import com.daltelin.stadiums.model.StadiumAM
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Provides Retrofit service to retrieve stadiums from API
 */
internal class StadiumsApiService(context: Context) {

    private val service by lazy { retrofit.create(StadiumsService::class.java) }

    private val retrofit by lazy {
        getRetrofit(context)
                .newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }

    private val moshi by lazy { Moshi.Builder().add(StadiumJsonAdapter()).build() }

    fun loadStadium(id: Int): Call<StadiumAM> = service.loadStadium(id = id)

    private interface StadiumsService {

        // The leading slash makes Retrofit resolve the path against the host root of the base URL,
        // dropping any path the base URL has.
        @GET("/v2/venues/{venueId}")
        fun loadStadium(@Path("venueId") id: Int): Call<StadiumAM>
    }
}
