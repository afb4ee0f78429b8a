/*
 * Sends onboarding requests to the Retrofit service and turns each asynchronous reply into a call
 * on the matching callback interface. The requests are password sign-in and sign-up, three
 * token-based social flows, a username availability check, and a reset-password request used as
 * the email check. Every request except the email check is kept in its own field so that
 * clearSession can cancel it. Every onFailure ignores cancelled calls, so a cancellation reports
 * nothing to the caller. The social flows also log analytics from the HTTP status, with 200 logged
 * as a sign-in and 201 as a sign-up.
 */
package com.daltelin.onboarding.datasources.daltelin

import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.apicommon.model.UserModel
import com.daltelin.apicommon.model.toDomainModel
import com.daltelin.onboarding.api.Availability
import com.daltelin.onboarding.api.EmailUserRequest
import com.daltelin.onboarding.api.SignInRequest
import com.daltelin.onboarding.api.SignUpRequest
import com.daltelin.onboarding.api.SocialSignRequest
import com.daltelin.onboarding.api.SocialSignedUser
import com.daltelin.onboarding.api.toSocialUserDM
import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource
import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource.EmailCheckCallback
import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource.EmailSignInCallback
import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource.EmailSignUpCallback
import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource.SocialSignedCallback
import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource.UsernameCheckCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Uses the injected service for all network access and the analytics interactor only inside the
 * three social flows.
 */
class OnboardingRemoteDataSource(private val onboardingService: OnboardingApiService, private val analytics: ContributionsSheetInteractor) : DaltelinDataSource {

    /**
     * Each of these fields holds only the latest call of its kind. A new request overwrites the
     * field without cancelling the earlier call, so clearSession reaches only the most recent one.
     */
    private var loginCall: Call<UserModel>? = null
    private var registerCall: Call<UserModel>? = null
    private var socialSignUpCall: Call<SocialSignedUser>? = null
    private var secretTokenSignUpCall: Call<SocialSignedUser>? = null
    private var tokenLoginCall: Call<SocialSignedUser>? = null
    private var usernameCheckCall: Call<Availability>? = null

    /**
     * The request's username field carries whatever the user typed, whether a name or an email.
     */
    override fun signIn(usernameOrEmail: String, password: String, callbacks: EmailSignInCallback) {
        loginCall = onboardingService.signIn(
            SignInRequest(username = usernameOrEmail, password = password)
        )
        // The result reaches the caller only later, through LoginCallback, once Retrofit delivers
        // the reply.
        loginCall?.enqueue(LoginCallback(callbacks))
    }

    override fun signUp(username: String, email: String, password: String, callbacks: EmailSignUpCallback) {
        registerCall = onboardingService.signUp(
            SignUpRequest(username = username, email = email, password = password)
        )
        registerCall?.enqueue(RegisterCallback(callbacks))
    }

    /**
     * Posts the token id to the signUpWithGoogle endpoint and maps the reply with toSocialUserDM.
     */
    override fun signUpWithToken(tokenId: String, email: String, userName: String, callbacks: SocialSignedCallback) {
        socialSignUpCall = onboardingService.signUpWithGoogle(
            SocialSignRequest(username = userName, email = email, tokenId = tokenId)
        )
        socialSignUpCall?.enqueue(object : Callback<SocialSignedUser> {
            override fun onResponse(call: Call<SocialSignedUser>, response: Response<SocialSignedUser>) {
                // Any 2xx status passes this check, so a successful reply whose body is missing or
                // fails to map still goes to onError.
                if (response.isSuccessful) {
                    val userDM = response.body()?.toSocialUserDM()

                    if (userDM != null) {
                        callbacks.onSuccess(userDM)
                    } else {
                        callbacks.onError()
                    }

                    // Analytics runs after the caller has been notified, whether or not the body
                    // mapped. For example, a 201 with a null body calls onError and then still
                    // records signUpWithGoogle. Other 2xx codes, such as 204, log nothing.
                    when (response.code()) {
                        200 -> analytics.signInWithGoogle()
                        201 -> analytics.signUpWithGoogle()
                    }
                } else {
                    callbacks.onError()
                }
            }

            // Network and conversion failures become onCancel. A call cancelled through
            // clearSession produces no callback at all.
            override fun onFailure(call: Call<SocialSignedUser>, t: Throwable) {
                if (!call.isCanceled) {
                    callbacks.onCancel()
                }
            }
        })
    }

    /**
     * Follows the same flow as signUpWithToken, but sends the access token together with its
     * secret to the signUpWithTwitter endpoint and logs the Twitter events.
     */
    override fun signUpWithTokenSecret(username: String, email: String, token: String, secretToken: String, callbacks: SocialSignedCallback) {
        secretTokenSignUpCall = onboardingService.signUpWithTwitter(
            SocialSignRequest(
                username = username,
                email = email,
                accessToken = token,
                accessTokenSecret = secretToken
            )
        )

        secretTokenSignUpCall?.enqueue(object : Callback<SocialSignedUser> {
            override fun onResponse(call: Call<SocialSignedUser>, response: Response<SocialSignedUser>) {
                if (response.isSuccessful) {
                    val userDM = response.body()?.toSocialUserDM()

                    if (userDM != null) {
                        callbacks.onSuccess(userDM)
                    } else {
                        callbacks.onError()
                    }

                    when (response.code()) {
                        200 -> analytics.signInWithTwitter()
                        201 -> analytics.signUpWithTwitter()
                    }
                } else {
                    callbacks.onError()
                }
            }

            override fun onFailure(call: Call<SocialSignedUser>, t: Throwable) {
                if (!call.isCanceled) {
                    callbacks.onCancel()
                }
            }
        })
    }

    /**
     * Posts the access token, without a secret, to the signUpWithFacebook endpoint. As in the
     * other social flows, status 200 logs a sign-in event and 201 a sign-up event.
     */
    override fun signInWithToken(username: String, email: String, token: String, callbacks: SocialSignedCallback) {
        tokenLoginCall = onboardingService.signUpWithFacebook(
            SocialSignRequest(username = username, email = email, accessToken = token)
        )

        tokenLoginCall?.enqueue(object : Callback<SocialSignedUser> {
            override fun onResponse(call: Call<SocialSignedUser>, response: Response<SocialSignedUser>) {
                if (response.isSuccessful) {
                    val userDM = response.body()?.toSocialUserDM()

                    if (userDM != null) {
                        callbacks.onSuccess(userDM)
                    } else {
                        callbacks.onError()
                    }

                    when (response.code()) {
                        200 -> analytics.signInWithFacebook()
                        201 -> analytics.signUpWithFacebook()
                    }
                } else {
                    callbacks.onError()
                }
            }

            override fun onFailure(call: Call<SocialSignedUser>, t: Throwable) {
                if (!call.isCanceled) {
                    callbacks.onCancel()
                }
            }
        })
    }


    /**
     * Replaces usernameCheckCall, so an earlier check is left running and only this latest one can
     * be cancelled by clearSession.
     */
    override fun checkUsername(username: String, callbacks: UsernameCheckCallback) {
        usernameCheckCall = onboardingService.isUsernameAvailable(username)
        usernameCheckCall?.enqueue(UsernameCheckResponseCallback(callbacks))
    }

    /**
     * This call is not stored, so clearSession cannot cancel it, and its callback can still arrive
     * after the session is cleared.
     */
    override fun checkEmail(email: String, callbacks: EmailCheckCallback) {
        onboardingService.resetPassword(EmailUserRequest(email = email))
            .enqueue(EmailCheckResponseCallback(callbacks))
    }

    /**
     * Cancelling makes Retrofit call onFailure with isCanceled true, which every callback here
     * ignores. The fields keep their calls, so a later clearSession cancels the same objects
     * again.
     */
    override fun clearSession() {
        loginCall?.cancel()
        registerCall?.cancel()
        socialSignUpCall?.cancel()
        secretTokenSignUpCall?.cancel()
        tokenLoginCall?.cancel()
        usernameCheckCall?.cancel()
    }

    /**
     * A successful reply whose body says available goes to onError. A successful reply with a null
     * body or available false goes to onCancel. Any non-2xx status goes to onComplete.
     */
    private class UsernameCheckResponseCallback(private val callbacks: UsernameCheckCallback) : Callback<Availability> {
        override fun onResponse(call: Call<Availability>, response: Response<Availability>) {
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.available) {
                    callbacks.onError()
                } else {
                    callbacks.onCancel()
                }
            } else {
                callbacks.onComplete()
            }
        }

        /**
         * Transport failures share the onComplete path used for non-2xx replies.
         */
        override fun onFailure(call: Call<Availability>, t: Throwable) {
            if (!call.isCanceled) {
                callbacks.onComplete()
            }
        }
    }

    /**
     * The body type is Void, so only the status matters here.
     */
    private class EmailCheckResponseCallback(private val callbacks: EmailCheckCallback) : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            if (response.isSuccessful) {
                callbacks.onError()
            } else {
                callbacks.onCancel()
            }
        }

        /**
         * A failed request reports the same onCancel as a non-2xx reply, so the caller cannot tell
         * the two apart.
         */
        override fun onFailure(call: Call<Void>, t: Throwable) {
            if (!call.isCanceled) {
                callbacks.onCancel()
            }
        }
    }

    /**
     * The body is read before the status check. Because a 2xx can never equal 403, a 2xx reply
     * with no body always ends in onCancel.
     */
    private class LoginCallback(private val callbacks: EmailSignInCallback) : Callback<UserModel> {
        override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
            val userModel = response.body()
            if (response.isSuccessful && userModel != null) {
                callbacks.onSuccess(userModel.toDomainModel())
            } else if (response.code() == 403) {
                callbacks.onError()
            } else {
                callbacks.onCancel()
            }
        }

        override fun onFailure(call: Call<UserModel>, t: Throwable) {
            if (!call.isCanceled) {
                callbacks.onCancel()
            }
        }
    }

    /**
     * Unlike LoginCallback, every reply that is not a 2xx with a body goes to onError, whatever
     * its status.
     */
    private class RegisterCallback(private val callbacks: EmailSignUpCallback) : Callback<UserModel> {
        override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
            val userModel = response.body()
            if (response.isSuccessful && userModel != null) {
                callbacks.onSuccess(userModel.toDomainModel())
            } else {
                callbacks.onError()
            }
        }

        /**
         * As with sign-in, a call cancelled by clearSession is dropped silently, and other
         * failures become onCancel.
         */
        override fun onFailure(call: Call<UserModel>, t: Throwable) {
            if (!call.isCanceled) {
                callbacks.onCancel()
            }
        }
    }

}
