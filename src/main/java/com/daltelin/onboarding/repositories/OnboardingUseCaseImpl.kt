/*
 * Implements the onboarding use case as a thin delegation layer. Each method forwards its
 * arguments to one data source and wraps the caller's listener in an adapter that implements the
 * data-source callback. The adapters pass each outcome through unchanged, so this class keeps no
 * state and does no threading of its own. Results arrive on whichever thread the data source uses
 * for its callbacks.
 */
package com.daltelin.onboarding.repositories

import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource
import com.daltelin.onboarding.datasources.OnboardingDataSource.TwitterDataSource

class OnboardingUseCaseImpl(
        private val twitterDS: TwitterDataSource,
        private val daltelinDS: DaltelinDataSource
) : OnboardingUseCase {

    /**
     * A new adapter is made for each call, so requests that overlap keep separate listeners.
     */
    override fun signIn(usernameOrEmail: String, password: String, callbacks: OnboardingUseCase.SignInListener) {
        daltelinDS.signIn(usernameOrEmail, password, SignInAdapter(callbacks))
    }

    override fun signUp(username: String, email: String, password: String, callbacks: OnboardingUseCase.SignUpListener) {
        daltelinDS.signUp(username, email, password, SignUpAdapter(callbacks))
    }

    override fun signUpWithToken(token: String, email: String, userName: String, callbacks: OnboardingUseCase.TokenListener) {
        // TokenSignInAdapter here and TokenSignUpAdapter in signInWithToken have identical bodies;
        // each forwards all three outcomes.
        daltelinDS.signUpWithToken(token, email,userName, TokenSignInAdapter(callbacks))
    }

    override fun signUpWithTokenSecret(username: String, email: String, token: String, secretToken: String, callbacks: OnboardingUseCase.TokenListener) {
        daltelinDS.signUpWithTokenSecret(username, email, token, secretToken, TokenSecretSignInAdapter(callbacks))
    }

    /**
     * This is the only call routed to the Twitter data source. Everything else goes to
     * daltelinDS.
     */
    override fun signInWithTwitter(token: String, secret: String, callbacks: OnboardingUseCase.TwitterListener) {
        // TwitterListener can only ever receive success or error, because the Twitter callback has
        // no cancel outcome.
        twitterDS.verifyCredentials(token, secret, TwitterLoginAdapter(callbacks))
    }

    override fun signInWithToken(username: String, email: String, token: String, callbacks: OnboardingUseCase.TokenListener) {
        daltelinDS.signInWithToken(username, email, token, TokenSignUpAdapter(callbacks))
    }

    override fun checkUsername(username: String, callbacks: OnboardingUseCase.UsernameCheckListener) {
        daltelinDS.checkUsername(username, UsernameCheckAdapter(callbacks))
    }

    override fun checkEmail(email: String, callbacks: OnboardingUseCase.EmailCheckListener) {
        daltelinDS.checkEmail(email, EmailCheckAdapter(callbacks))
    }

    override fun clearSession() {
        // Clears only the daltelinDS session; VerifyCredentialsCallback clears the Twitter SDK
        // session after each verification.
        daltelinDS.clearSession()
    }

}
