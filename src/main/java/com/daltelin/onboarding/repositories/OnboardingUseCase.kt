/*
 * Defines the onboarding operations the UI layer calls and the listener types that receive their
 * results. Each operation mirrors a DaltelinDataSource method, except signInWithTwitter, which
 * maps to TwitterDataSource.verifyCredentials. OnboardingUseCaseImpl bridges each listener to its
 * data-source callback through an adapter.
 */
package com.daltelin.onboarding.repositories

import com.daltelin.model.TwitterUserDM
import com.daltelin.model.UserDM
import com.daltelin.model.UserSocialSignedDM

interface OnboardingUseCase {

    fun clearSession()

    fun checkUsername(username: String, callbacks: UsernameCheckListener)

    fun checkEmail(email: String, callbacks: EmailCheckListener)

    /**
     * Token and secret come from a Twitter login; on success the TwitterUserDM carries them back.
     */
    fun signInWithTwitter(token: String, secret: String, callbacks: TwitterListener)

    fun signIn(usernameOrEmail: String, password: String, callbacks: SignInListener)

    fun signUp(username: String, email: String, password: String, callbacks: SignUpListener)

    /**
     * Parameter order differs between the token methods: token is first here but third in
     * signInWithToken and signUpWithTokenSecret, so name the arguments when editing calls.
     */
    fun signUpWithToken(token: String, email: String, userName: String, callbacks: TokenListener)

    fun signUpWithTokenSecret(
        username: String,
        email: String,
        token: String,
        secretToken: String,
        callbacks: TokenListener
    )


    fun signInWithToken(username: String, email: String, token:String, callbacks: TokenListener)

    interface UsernameCheckListener {
        fun onComplete()

        fun onCancel()

        fun onError()
    }

    interface EmailCheckListener {
        fun onError()

        fun onCancel()
    }

    interface SignInListener {
        fun onSuccess(user: UserDM)

        fun onCancel()

        fun onError()
    }

    interface SignUpListener {
        fun onSuccess(user: UserDM)

        fun onCancel()

        fun onError()
    }

    interface TwitterListener {
        fun onSuccess(twitterUser: TwitterUserDM)

        fun onError()
    }

    /**
     * One listener type serves all three token methods.
     */
    interface TokenListener {
        fun onSuccess(userSocialSigned: UserSocialSignedDM)

        fun onCancel()

        fun onError()
    }


}
