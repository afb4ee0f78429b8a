/*
 * Checks Twitter credentials by asking the Twitter SDK's account service for the current user,
 * through the TwitterCore singleton's API client. It hands the asynchronous result to
 * VerifyCredentialsCallback.
 */
package com.daltelin.onboarding.datasources.twitter

import com.daltelin.onboarding.datasources.OnboardingDataSource.TwitterDataSource
import com.twitter.sdk.android.core.TwitterApiClient
import com.twitter.sdk.android.core.TwitterCore

internal class TwitterDataSourceImpl : TwitterDataSource {

    override fun verifyCredentials(token: String, secret: String, callbacks: TwitterDataSource.TwitterLoginCallback) {
        val twitterCore = TwitterCore.getInstance()
        val apiClient: TwitterApiClient = twitterCore.apiClient
        val service = apiClient.accountService
        // The flags are includeEntities, skipStatus and includeEmail. Token and secret are not
        // sent in this request; they travel in the callback, which attaches them to the mapped
        // user. enqueue returns at once.
        service.verifyCredentials(true, true, true).enqueue(VerifyCredentialsCallback(callbacks, token, secret))
    }

}
