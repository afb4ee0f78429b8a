/*
 * Exposes the onboarding HTTP endpoints (sign-in, sign-up, social sign-up, username availability
 * and password reset) as unexecuted Retrofit Call objects, which callers must execute or enqueue
 * themselves. The Retrofit from getRetrofit is copied and given a Moshi converter that carries the
 * custom request and user adapters. The CurrentUserService proxy is created from that Retrofit
 * lazily, on first use. Each public method is a one-line delegation, and the three social methods
 * differ only in the network path segment they pass.
 */
package com.daltelin.onboarding.datasources.daltelin

import android.content.Context
import com.daltelin.apicommon.model.UserJsonAdapter
import com.daltelin.apicommon.model.UserModel
import com.daltelin.network.getRetrofit
import com.daltelin.onboarding.api.Availability
import com.daltelin.onboarding.api.EmailUserRequest
import com.daltelin.onboarding.api.SignInRequest
import com.daltelin.onboarding.api.SignUpRequest
import com.daltelin.onboarding.api.SocialSignRequest
import com.daltelin.onboarding.api.SocialSignedUser
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

class OnboardingApiService(context: Context) {

    // Path values for the social-auth endpoint
    private val twitterNetwork = "twitter"
    private val facebookNetwork = "facebook"
    private val googleSignInNetwork = "google-signin"

    /**
     * Declared ahead of retrofit and moshi; this works because each lazy resolves on first access,
     * so the chain runs currentUserService, then retrofit, then moshi.
     */
    private val currentUserService: CurrentUserService by lazy {
        retrofit.create(CurrentUserService::class.java)
    }
    private val retrofit: Retrofit by lazy {
        // newBuilder keeps the base configuration and appends the Moshi converter; any converter
        // already registered on the base is consulted before this one.
        getRetrofit(context).newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }
    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(UserJsonAdapter())
            .add(SignInRequestJsonAdapter())
            .add(SignUpRequestJsonAdapter())
            .add(SocialSignedUserJsonAdapter())
            .add(SocialSignRequestJsonAdapter())
            .add(ResetPasswordRequestJsonAdapter())
            .build()
    }

    interface CurrentUserService {
        @Headers(value = ["Content-Type: application/vnd.api+json;charset=UTF-8"])
        @POST(value = "/v2/users/authenticate")
        fun signIn(@Body request: SignInRequest): Call<UserModel>

        @Headers(value = ["Content-Type: application/vnd.api+json;charset=UTF-8"])
        @POST(value = "/v2/users")
        fun signUp(@Body request: SignUpRequest): Call<UserModel>

        /**
         * The relative path has no leading slash, so it resolves against the base URL's path,
         * while the slash-prefixed endpoints resolve from the host root. The body is the flat
         * object from SocialSignRequestJsonAdapter, and it is sent without the JSON:API header.
         */
        @POST(value = "v1/social-auth/{social-network}")
        fun signUpWithSocialNetwork(
            @Path(value = "social-network") socialNetwork: String,
            @Body request: SocialSignRequest
        ): Call<SocialSignedUser>

        @GET(value = "/v1/users/{username}/available")
        fun isUsernameAvailable(@Path(value = "username") username: String): Call<Availability>

        @Headers(value = ["Content-Type: application/vnd.api+json;charset=UTF-8"])
        @POST(value = "/v2/users/password-reset")
        fun resetPassword(@Body request: EmailUserRequest): Call<Void>
    }

    fun signIn(request: SignInRequest): Call<UserModel> = currentUserService.signIn(request)

    fun signUp(request: SignUpRequest): Call<UserModel> = currentUserService.signUp(request)

    /**
     * Example: this posts to v1/social-auth/google-signin.
     */
    fun signUpWithGoogle(request: SocialSignRequest): Call<SocialSignedUser> =
        currentUserService.signUpWithSocialNetwork(googleSignInNetwork, request)

    fun signUpWithTwitter(request: SocialSignRequest): Call<SocialSignedUser> =
        currentUserService.signUpWithSocialNetwork(twitterNetwork, request)

    fun signUpWithFacebook(request: SocialSignRequest): Call<SocialSignedUser> =
        currentUserService.signUpWithSocialNetwork(facebookNetwork, request)

    fun isUsernameAvailable(username: String): Call<Availability> =
        currentUserService.isUsernameAvailable(username)

    fun resetPassword(request: EmailUserRequest): Call<Void> = currentUserService.resetPassword(request)

}
