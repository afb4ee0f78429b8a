/*
 * Hands out the concrete data sources behind the OnboardingDataSource interfaces, so callers
 * depend only on those interfaces; @JvmStatic lets Java code call both factories as static
 * methods.
 */
package com.daltelin.onboarding.datasources

import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource
import com.daltelin.onboarding.datasources.OnboardingDataSource.TwitterDataSource
import com.daltelin.onboarding.datasources.twitter.TwitterDataSourceImpl
import com.daltelin.onboarding.datasources.daltelin.OnboardingApiService
import com.daltelin.onboarding.datasources.daltelin.OnboardingRemoteDataSource

object OnboardingDataSources {

    /**
     * Returns a new instance on every call; the instance holds no fields.
     */
    @JvmStatic
    fun createTwitterDataSource(): TwitterDataSource {
        return TwitterDataSourceImpl()
    }

    /**
     * The API service and analytics interactor go straight into the OnboardingRemoteDataSource
     * constructor.
     */
    @JvmStatic
    fun createDaltelinDataSource(
            onboardingApiService: OnboardingApiService,
            analytics: ContributionsSheetInteractor
    ): DaltelinDataSource {
        return OnboardingRemoteDataSource(onboardingApiService, analytics)
    }


}
