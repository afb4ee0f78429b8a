/*
 * Wraps a Retrofit interface for the current user's follows: a GET that loads them and a PATCH
 * that replaces them. The Retrofit instance comes from the app's shared one, with a Moshi
 * converter that uses FollowsJsonAdapter. The retrofit, service and moshi properties are all lazy,
 * so constructing the service builds nothing. moshi is declared after retrofit but is still ready
 * when retrofit is first built.
 */
package com.daltelin.follows.datasources.remote

import android.content.Context
import com.daltelin.follows.model.FollowsAM
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH

class FollowsApiService(context: Context) {

    /* ****************************************************************************************************** *
     * Retrofit
     * ****************************************************************************************************** */
    private val retrofit: Retrofit by lazy {
        // newBuilder starts from the shared instance's settings, so the converter added here does
        // not change what getRetrofit returns elsewhere.
        getRetrofit(context).newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }

    /**
     * Retrofit generates this implementation; both endpoints share one path and differ only by
     * HTTP method.
     */
    interface FollowService {
        @GET("/v2/current_user")
        fun loadFollows(): Call<FollowsAM>

        /**
         * The JSON:API media type is set explicitly, matching the document shape
         * FollowsJsonAdapter writes.
         */
        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @PATCH("/v2/current_user")
        fun editFollows(@Body follows: FollowsAM): Call<Void>
    }

    /* ****************************************************************************************************** *
     * Variables
     * ****************************************************************************************************** */
    private val service: FollowService by lazy { retrofit.create(FollowService::class.java) }

    /* ****************************************************************************************************** *
     * Loading/editing
     * ****************************************************************************************************** */
    fun loadFollows(): Call<FollowsAM> {
        // Returns a new Call that has not run yet; the caller enqueues it and is the one to cancel
        // it.
        return service.loadFollows()
    }

    fun editFollows(follows: FollowsAM): Call<Void> {
        return service.editFollows(follows)
    }

    /* ****************************************************************************************************** *
     * JSON
     * ****************************************************************************************************** */
    private val moshi: Moshi by lazy { Moshi.Builder().add(FollowsJsonAdapter()).build() }

}
