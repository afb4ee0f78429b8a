/*
 * Builds the users endpoint lazily. The shared Retrofit is copied with a Moshi converter holding
 * the user adapter, and fetchUser returns an unstarted call for /v2/users/{id}.
 */
package com.daltelin.users.data.datasources.remote

import android.content.Context
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

internal class UsersApiService (context: Context) {

    fun fetchUser(id: Int): Call<UserAM> = service.loadUser(id)

    /**
     * Lazy delegates let retrofit use moshi even though moshi is declared later, and nothing is
     * built until the first fetchUser.
     */
    private val retrofit: Retrofit by lazy {
        getRetrofit(context)
            .newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    private val service: UsersService by lazy {
        retrofit.create(UsersService::class.java)
    }

    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(UserJsonAdapter())
            .build()
    }

    private interface UsersService {
        @GET("/v2/users/{id}")
        fun loadUser(@Path("id") id: Int): Call<UserAM>
    }
}
