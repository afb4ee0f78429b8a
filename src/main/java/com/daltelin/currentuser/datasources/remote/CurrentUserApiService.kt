/*
 * Wraps a Retrofit interface for the current-user endpoints, and each public method returns an
 * unexecuted Call that runs only when the caller enqueues or executes it. The service, the
 * Retrofit and the Moshi are all lazy and build on first use in that chain, so the constructor
 * only captures the context.
 */
package com.daltelin.currentuser.datasources.remote

import android.content.Context
import com.daltelin.apicommon.model.UserJsonAdapter
import com.daltelin.apicommon.model.UserModel
import com.daltelin.currentuser.model.CurrentUser2
import com.daltelin.currentuser.model.EditUserRequest
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

class CurrentUserApiService(context: Context) {

    /**
     * Built from the Retrofit returned by getRetrofit through newBuilder, so it keeps that
     * instance's setup and adds a converter bound to this class's own Moshi.
     */
    private val currentUserRetrofit: Retrofit by lazy {
        val retrofit = getRetrofit(context)
        retrofit.newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(currentUserMoshi))
            .build()
    }

    /**
     * The Moshi instance responsible for serialising and deserialising models used for the API endpoints being called in this class.
     */
    private val currentUserMoshi: Moshi by lazy {
        // EditUserRequestJsonAdapter can only write and CurrentUserAfterEditJsonAdapter can only
        // read, which matches the one direction each model travels.
        Moshi.Builder()
            .add(UserJsonAdapter())
            .add(EditUserRequestJsonAdapter())
            .add(CurrentUserAfterEditJsonAdapter())
            .build()
    }
    private val currentUserService: CurrentUserService by lazy { currentUserRetrofit.create(CurrentUserService::class.java) }

    fun loadCurrentUser2(): Call<UserModel> {
        return currentUserService.loadCurrentUser()
    }

    fun editUserProfile2(user: EditUserRequest): Call<CurrentUser2> {
        return currentUserService.editUserProfile(user)
    }

    interface CurrentUserService {

        /**
         * The part name carries a filename parameter inside its quoted string, so the multipart
         * Content-Disposition header names the file avatar.png.
         */
        @Multipart
        @POST("/v1/current_user/profile_picture")
        fun uploadProfilePicture(@Part("image\"; filename=\"avatar.png\" ") image: RequestBody): Call<Void>

        @DELETE("/v1/current_user/profile_picture")
        fun deleteProfilePicture(): Call<Void>

        @POST("/v1/current_user/edit")
        fun editUserProfile(@Body user: EditUserRequest): Call<CurrentUser2>

        @GET("/v2/current_user")
        fun loadCurrentUser(): Call<UserModel>
    }

}
