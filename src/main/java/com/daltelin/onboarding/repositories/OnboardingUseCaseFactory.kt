/*
 * Builds the OnboardingUseCase from the two data sources. A new OnboardingUseCaseImpl is created
 * on each call, so use cases share only what the passed data sources share.
 */
package com.daltelin.onboarding.repositories

import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource
import com.daltelin.onboarding.datasources.OnboardingDataSource.TwitterDataSource

object OnboardingUseCaseFactory {

    @JvmStatic
    fun createOnboardingUseCase(twitterDS: TwitterDataSource,
                                daltelinDS:  DaltelinDataSource
    ): OnboardingUseCase {
        return OnboardingUseCaseImpl(twitterDS, daltelinDS)
    }

}
