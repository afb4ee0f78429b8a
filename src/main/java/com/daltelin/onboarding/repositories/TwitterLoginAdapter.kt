package com.daltelin.onboarding.repositories

import com.daltelin.model.TwitterUser
import com.daltelin.onboarding.datasources.OnboardingDataSource.TwitterDataSource

/**
 * Forwards Twitter verification results. There is no cancel path because neither interface
 * declares one.
 */
class TwitterLoginAdapter(private val callbacks: OnboardingUseCase.TwitterListener) :
        TwitterDataSource.TwitterLoginCallback {

    override fun onSuccess(twitterUserDM: TwitterUser) {
        callbacks.onSuccess(twitterUserDM)
    }

    override fun onError() {
        callbacks.onError()
    }

}
