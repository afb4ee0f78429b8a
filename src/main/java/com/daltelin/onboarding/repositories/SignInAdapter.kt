/*
 * Bridges the email sign-in callback to SignInListener, passing the UserDM, error and cancel
 * through unchanged. OnboardingUseCaseImpl.signIn creates one for each request.
 */
package com.daltelin.onboarding.repositories

import com.daltelin.model.UserDM
import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource

class SignInAdapter(private val callbacks: OnboardingUseCase.SignInListener) :
        DaltelinDataSource.EmailSignInCallback {

    override fun onSuccess(user: UserDM) {
        callbacks.onSuccess(user)
    }

    override fun onError() {
        callbacks.onError()
    }

    override fun onCancel() {
        callbacks.onCancel()
    }

}
