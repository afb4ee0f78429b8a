/*
 * Builds a LoginServiceImpl from the onboarding use case and the current-user repository, and
 * returns it typed only as LoginService.
 */
package com.daltelin.login

import com.daltelin.currentuser.di.CurrentUserRepository
import com.daltelin.onboarding.repositories.OnboardingUseCase

object LoginServiceFactory {
    @JvmStatic
    fun createLoginService(onboardingRepository: OnboardingUseCase,
                           currentUserRepository: CurrentUserRepository): LoginService = LoginServiceImpl(onboardingRepository, currentUserRepository)
}
