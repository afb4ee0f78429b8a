/*
 * Logs in through the onboarding sign-in and translates that listener into LoginCallbacks. The
 * listener's onCancel goes to onError, and its onError goes to onInvalidCredentials.
 */
package com.daltelin.login

import com.daltelin.currentuser.di.CurrentUserRepository
import com.daltelin.model.UserDM
import com.daltelin.onboarding.repositories.OnboardingUseCase

class LoginServiceImpl(
        private val onboardingRepository: OnboardingUseCase,
        private val currentUserRepository: CurrentUserRepository
) : LoginService {
    override fun login(usernameOrEmail: String, password: String, callbacks: LoginService.LoginCallbacks) {
        onboardingRepository.signIn(usernameOrEmail, password, object : OnboardingUseCase.SignInListener {
            override fun onSuccess(user: UserDM) {
                // The user is saved before onSuccess, so the repository already holds the user
                // when the callback runs.
                currentUserRepository.saveUser(user)
                callbacks.onSuccess()
            }

            // The sign-in call fails with onError when the server refuses the credentials.
            override fun onCancel() = callbacks.onError()

            override fun onError() = callbacks.onInvalidCredentials()
        })
    }
}
