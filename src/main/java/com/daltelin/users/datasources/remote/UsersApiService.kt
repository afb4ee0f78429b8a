/*
 * Builds a Retrofit client on first use that decodes user responses with UserJsonAdapter. It
 * offers one call that fetches a single user by numeric id. The client starts from the shared
 * RetrofitProvider instance.
 */
package com.daltelin.users.datasources.remote

import android.content.Context
import com.daltelin.network.retrofit.RetrofitProvider
import com.daltelin.users.model.User
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

internal class UsersApiService(context: Context) {

    fun loadUser(user: Int): Call<User> {
        return service.loadUser(user)
    }

    /**
     * Each lazy property is built on first access, so the first loadUser call builds moshi, then
     * retrofit, then service, whatever the declaration order.
     */
    private val service: UsersService by lazy {
        retrofit.create(UsersService::class.java)
    }

    private val retrofit: Retrofit by lazy {
        // newBuilder copies the shared client's setup, so adding the Moshi converter here leaves
        // the provided Retrofit instance unchanged.
        val builder: Retrofit.Builder = RetrofitProvider.provideRetrofit(context).newBuilder()
        builder.addConverterFactory(
                MoshiConverterFactory.create(moshi))
                .build()
    }

    private val moshi: Moshi by lazy {
        Moshi.Builder()
                .add(UserJsonAdapter())
                .build()
    }

    private interface UsersService {
        @GET("/v2/users/{id}")
        fun loadUser(@Path(
                "id"
        ) user: Int): Call<User>
    }
}
