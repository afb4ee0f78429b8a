/*
 * Builds a fresh OnboardingApiService on each call and exposes this to Java as a static method.
 */
package com.daltelin.onboarding.datasources.daltelin

import android.content.Context

object OnboardingApiServiceFactory {

    @JvmStatic
    fun create(context: Context) = OnboardingApiService(context)

}
