/*
 * Wraps a Retrofit interface for the region-groups endpoint. It derives its Retrofit from the
 * shared getRetrofit(context) and adds a Moshi converter that knows the two top-region adapters.
 */
package com.daltelin.top.regions.data.datasources.remote

import android.content.Context
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET

class TopRegionsApiService(context: Context) {

    fun fetchAllTopRegions(): Call<Set<TopRegionApiModel>> = service.loadAllTopRegions()

    /**
     * Lazy initialization matters here: service is declared before retrofit and moshi, so eager
     * initializers would read them before they exist.
     */
    private val service by lazy { retrofit.create(TopRegionsService::class.java) }

    /**
     * newBuilder keeps the shared client settings and only adds the Moshi converter.
     */
    private val retrofit by lazy { getRetrofit(context).newBuilder().addConverterFactory(MoshiConverterFactory.create(moshi)).build() }

    /**
     * The set adapter handles the Call<Set<…>> return type, and the single adapter is registered
     * alongside it.
     */
    private val moshi by lazy {
        Moshi.Builder()
            .add(TopRegionJsonAdapter())
            .add(TopRegionsJsonAdapter())
            .build()
    }

    private interface TopRegionsService {
        @GET("/v2/region-groups")
        fun loadAllTopRegions(): Call<Set<TopRegionApiModel>>
    }
}
