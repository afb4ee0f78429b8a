/*
 * Declares the two contracts that onboarding uses for remote work: one for the app's own account
 * backend and one for checking Twitter credentials. Every operation returns Unit and reports its
 * result later through a callback object passed with that call. The outcomes are success or
 * complete, cancel, and error. The repositories layer wraps its own listeners in adapters that
 * implement these callbacks, so each interface here has a matching listener in OnboardingUseCase.
 */
package com.daltelin.onboarding.datasources

import com.daltelin.model.TwitterUserDM
import com.daltelin.model.UserDM
import com.daltelin.model.UserSocialSignedDM

interface OnboardingDataSource {

    interface DaltelinDataSource {
        interface UsernameCheckCallback {
            fun onComplete()

            fun onCancel()

            fun onError()
        }

        /**
         * Declares only failure and cancellation outcomes, with no success method.
         */
        interface EmailCheckCallback {
            fun onError()

            fun onCancel()
        }

        interface EmailSignInCallback {
            fun onSuccess(user: UserDM)

            fun onCancel()

            fun onError()
        }

        interface EmailSignUpCallback {
            fun onSuccess(user: UserDM)

            fun onCancel()

            fun onError()
        }

        /**
         * Shared by all three token-based methods below, so each of them reports a
         * UserSocialSignedDM rather than a UserDM.
         */
        interface SocialSignedCallback{
            fun onSuccess(userSocialSigned: UserSocialSignedDM)

            fun onCancel()

            fun onError()
        }


        fun clearSession()

        fun checkUsername(username: String, callbacks: UsernameCheckCallback)

        fun checkEmail(email: String, callbacks: EmailCheckCallback)

        fun signIn(usernameOrEmail: String, password: String, callbacks: EmailSignInCallback)

        fun signUp(username: String, email: String, password: String, callbacks: EmailSignUpCallback)

        fun signUpWithToken(token: String, email: String, userName: String, callbacks: SocialSignedCallback)

        /**
         * Takes a token and secretToken pair, where signUpWithToken takes a token alone.
         */
        fun signUpWithTokenSecret(username: String, email: String, token: String, secretToken: String,
                                  callbacks: SocialSignedCallback)

        fun signInWithToken(username: String, email: String, token: String, callbacks: SocialSignedCallback)
    }

    interface TwitterDataSource {

        /**
         * Has no cancel outcome, unlike every DaltelinDataSource callback.
         */
        interface TwitterLoginCallback {
            fun onSuccess(user: TwitterUserDM)

            fun onError()
        }

        /**
         * See TwitterDataSourceImpl for how token and secret are used.
         */
        fun verifyCredentials(token: String, secret: String, callbacks: TwitterLoginCallback)

    }
}
