/*
 * Retrofit callback that turns the Twitter account lookup into a TwitterLoginCallback outcome,
 * then clears the SDK's active session on both the response path and the failure path.
 */
package com.daltelin.onboarding.datasources.twitter

import com.daltelin.onboarding.datasources.OnboardingDataSource.TwitterDataSource
import com.daltelin.onboarding.api.toTwitterUser
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.models.User
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyCredentialsCallback(private val callbacks: TwitterDataSource.TwitterLoginCallback,
                                private val token: String,
                                private val secret: String) : Callback<User> {

    /**
     * A success status with a null body counts as an error. The listener is notified before the
     * session is cleared.
     */
    override fun onResponse(call: Call<User>, response: Response<User>) {
        val user = response.body()
        if (response.isSuccessful && user != null) {
            callbacks.onSuccess(user.toTwitterUser(token, secret))
        } else {
            callbacks.onError()
        }
        TwitterCore.getInstance().getSessionManager().clearActiveSession()
    }

    /**
     * A canceled call ends without notifying the listener, since TwitterLoginCallback has no
     * cancel outcome; any other failure maps to onError.
     */
    override fun onFailure(call: Call<User>, t: Throwable) {
        if (!call.isCanceled) {
            callbacks.onError()
        }
        TwitterCore.getInstance().getSessionManager().clearActiveSession()
    }

}
