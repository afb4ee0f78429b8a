/*
 * Bridges SocialSignedCallback to TokenListener, passing the UserSocialSignedDM, error and cancel
 * through unchanged. OnboardingUseCaseImpl.signUpWithToken creates one for each request.
 */
package com.daltelin.onboarding.repositories

import com.daltelin.model.UserSocialSignedDM
import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource

class TokenSignInAdapter(private val callbacks: OnboardingUseCase.TokenListener) :
        DaltelinDataSource.SocialSignedCallback{
    override fun onSuccess(userSocialSigned: UserSocialSignedDM) {
        callbacks.onSuccess(userSocialSigned)
    }

    override fun onError() {
        callbacks.onError()
    }

    override fun onCancel() {
        callbacks.onCancel()
    }
}
