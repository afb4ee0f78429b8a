/*
 * Bridges the email sign-up callback to SignUpListener, passing the UserDM, error and cancel
 * through unchanged. OnboardingUseCaseImpl.signUp creates one for each request.
 */
package com.daltelin.onboarding.repositories

import com.daltelin.model.UserDM
import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource

class SignUpAdapter(private val callbacks: OnboardingUseCase.SignUpListener) :
        DaltelinDataSource.EmailSignUpCallback {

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
