/*
 * Bridges UsernameCheckCallback to UsernameCheckListener, forwarding complete, cancel and error
 * unchanged. OnboardingUseCaseImpl.checkUsername creates one for each request.
 */
package com.daltelin.onboarding.repositories

import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource

class UsernameCheckAdapter(private val callbacks: OnboardingUseCase.UsernameCheckListener) :
        DaltelinDataSource.UsernameCheckCallback {

    override fun onError() {
        callbacks.onError()
    }

    override fun onCancel() {
        callbacks.onCancel()
    }

    override fun onComplete() {
        callbacks.onComplete()
    }
}
