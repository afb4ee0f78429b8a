/*
 * Holds the two static builders behind the sign-up factories. providePresenter pairs a view with
 * an interactor in a new SignUpWithSocialNetworkPresenter, and provideInteractor wires the
 * onboarding use case, current-user repository, handler and executor into a new
 * SignUpInteractorImpl.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import java.util.concurrent.Executor;

public abstract class SignUpModule {

    /**
     * Package-private; reached through SignUpPresenterFactory.
     */
    static SignUpContract.SignUpPresenter providePresenter(SignUpContract.SignUpView view, SignUpContract.SignUpInteractor interactor) {
        return new SignUpWithSocialNetworkPresenter(view, interactor);
    }

    static SignUpContract.SignUpInteractor provideInteractor(OnboardingUseCase onboardingService,
                                                             CurrentUserRepository currentUserService,
                                                             Handler handler,
                                                             Executor executor) {
        return new SignUpInteractorImpl(onboardingService, currentUserService, handler, executor);
    }
}
