/*
 * Wraps Retrofit calls for fetching one or several organizations by id. The service, Retrofit
 * instance and Moshi are built lazily on first load, copying the shared client from getRetrofit
 * and adding a Moshi converter with both organization adapters. Each method returns an unexecuted
 * Call that the caller must run.
 */
package com.daltelin.organizations.data.datasources.remote

import android.content.Context
import com.daltelin.cache.IntSetFormatter
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

internal class OrganizationsApiService(context: Context) {

    private interface OrganizationsService {
        @GET("/v2/organisations/{organisationId}")
        fun loadOrganization(@Path("organisationId") id: Int): Call<OrganizationModel>

        /**
         * Uses the same path template as the single lookup; only the formatted segment differs.
         */
        @GET("/v2/organisations/{organisationIds}")
        fun loadOrganizations(@Path("organisationIds") ids: String): Call<Set<OrganizationModel>>

    }

    /**
     * Lazy delegates let service refer to retrofit and moshi declared below it; plain vals would
     * read them before initialization.
     */
    private val service: OrganizationsService by lazy {
        retrofit.create(OrganizationsService::class.java)
    }

    private val retrofit: Retrofit by lazy {
        getRetrofit(context).newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    private val moshi: Moshi by lazy {
        Moshi.Builder()
                .add(OrganizationJsonAdapter())
                .add(OrganizationsJsonAdapter())
                .build()
    }

    fun loadOrganization(id: Int): Call<OrganizationModel> {
        return service.loadOrganization(id)
    }

    fun loadOrganizations(ids: Set<Int>): Call<Set<OrganizationModel>> {
        // IntSetFormatter turns the id set into the single string placed in the path segment.
        return service.loadOrganizations(IntSetFormatter().format(ids))
    }

}
