/*
 * Bridges TwitterLoginCallback to TwitterListener. It passes the TwitterUserDM and errors through
 * unchanged; neither side has a cancel outcome.
 */
package com.daltelin.onboarding.repositories

import com.daltelin.model.TwitterUserDM
import com.daltelin.onboarding.datasources.OnboardingDataSource.TwitterDataSource

class TwitterLoginAdapter(private val callbacks: OnboardingUseCase.TwitterListener) :
        TwitterDataSource.TwitterLoginCallback {

    override fun onSuccess(twitterUserDM: TwitterUserDM) {
        callbacks.onSuccess(twitterUserDM)
    }

    override fun onError() {
        callbacks.onError()
    }

}
