/*
 * Retrofit client for the region endpoints; each public method returns an unexecuted Call that the
 * caller runs. The service, Retrofit and Moshi instances are built lazily in a chain: the first
 * request creates the service, which creates Retrofit, which creates Moshi with both sub-region
 * adapters. This means the Context is used only at that first request.
 */
package com.daltelin.subregions.data.datasources.remote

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

class SubRegionsApiService(context: Context) {

    private interface SubRegionsService {

        @GET("/v2/regions/{subRegionId}")
        fun loadSubRegion(@Path("subRegionId") subRegionId: Int): Call<SubRegionApiModel>

        /**
         * All ids travel in one path segment, built by IntSetFormatter from the set.
         */
        @GET("/v2/regions/{subRegionIds}")
        fun loadSubRegions(@Path("subRegionIds") subRegionIds: String): Call<Set<SubRegionApiModel>>

        @GET("/v2/regions")
        fun loadAllSubRegions(): Call<Set<SubRegionApiModel>>

        /**
         * Same path as loadAllSubRegions, narrowed by the filter[region-group] query parameter.
         */
        @GET("/v2/regions")
        fun loadSubRegionsForTopRegion(@Query("filter[region-group]") topRegionId: Int): Call<Set<SubRegionApiModel>>

    }

    private val serviceLazy: Lazy<SubRegionsService> = lazy {
        // Resolves to the private no-argument getRetrofit below, that is retrofitLazy, not the
        // imported getRetrofit(context).
        getRetrofit().create(SubRegionsService::class.java)
    }

    private val retrofitLazy: Lazy<Retrofit> = lazy {
        // This is the imported top-level getRetrofit(context); a new builder from it adds the
        // Moshi converter, so the shared base instance is left as it is.
        getRetrofit(context).newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(getMoshi()))
                .build()
    }

    private val moshiLazy: Lazy<Moshi> = lazy {
        Moshi.Builder()
                .add(SubRegionJsonAdapter())
                .add(SubRegionsJsonAdapter())
                .build()
    }

    fun getSubRegion(subRegionId: Int): Call<SubRegionApiModel> = getService().loadSubRegion(subRegionId)

    fun getSubRegions(ids: Set<Int>): Call<Set<SubRegionApiModel>> {
        val formatter = IntSetFormatter()
        return getService().loadSubRegions(formatter.format(ids))
    }

    fun getAllSubRegions(): Call<Set<SubRegionApiModel>> = getService().loadAllSubRegions()

    /**
     * Return type is inferred as Call<Set<SubRegionApiModel>>.
     */
    fun getSubRegionsForTopRegion(topRegionId: Int) = getService().loadSubRegionsForTopRegion(topRegionId)

    private fun getService(): SubRegionsService = serviceLazy.value

    private fun getRetrofit(): Retrofit = retrofitLazy.value

    private fun getMoshi(): Moshi = moshiLazy.value
}
