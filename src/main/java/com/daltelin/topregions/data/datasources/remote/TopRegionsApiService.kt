/*
 * Builds a Retrofit client on demand for the top regions endpoint. The service, Retrofit and Moshi
 * instances are lazily chained: the first fetchTopRegions call creates the service, which creates
 * Retrofit, which creates Moshi. Moshi registers TopRegionsJsonAdapter, so the response body
 * decodes as a Set<TopRegion>.
 */
package com.daltelin.topregions.data.datasources.remote

import android.content.Context
import com.daltelin.network.retrofit.RetrofitProvider
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET

class TopRegionsApiService(context: Context) {

    private interface TopRegionsService {
        @GET("/v2/region-groups")
        fun loadAllTopRegions(): Call<Set<TopRegion>>
    }

    private val serviceLazy: Lazy<TopRegionsService> = lazy { createService() }
    private val retrofitLazy: Lazy<Retrofit> = lazy { createRetrofit(context) }
    /**
     * Built on first use by createRetrofit, so the set adapter is in place before any converter is
     * made.
     */
    private val moshiLazy: Lazy<Moshi> = lazy {
        Moshi.Builder()
                .add(TopRegionsJsonAdapter())
                .build()
    }

    private val service: TopRegionsService
        get() = serviceLazy.value

    private val retrofit: Retrofit
        get() = retrofitLazy.value

    private val moshi: Moshi
        get() = moshiLazy.value

    /**
     * Returns an unexecuted Call; the caller decides whether to run it synchronously or enqueue
     * it.
     */
    fun fetchTopRegions(): Call<Set<TopRegion>> {
        return service.loadAllTopRegions()
    }

    private fun createService(): TopRegionsService {
        return retrofit.create(TopRegionsService::class.java)
    }

    /**
     * Starts from the shared provider's Retrofit and adds the Moshi converter, keeping the rest of
     * its settings.
     */
    private fun createRetrofit(context: Context): Retrofit {
        return RetrofitProvider.provideRetrofit(context)
                .newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }
}
