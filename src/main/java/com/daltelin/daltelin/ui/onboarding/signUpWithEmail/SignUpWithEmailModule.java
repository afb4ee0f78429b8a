/*
 * Holds the two static creation methods that the factories call to build the presenter and the
 * interactor.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithEmail;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import java.util.concurrent.Executor;

public abstract class SignUpWithEmailModule {

    /**
     * The new presenter registers itself as a lifecycle observer when the view is a
     * LifecycleOwner, as the activity is.
     */
    static SignUpWithEmailContract.Presenter newPresenter(SignUpWithEmailContract.View2 view, SignUpWithEmailContract.Interactor interactor) {
        return new SignUpWithEmailPresenter(view, interactor);
    }

    /**
     * Simply forwards its four arguments to the interactor constructor in the same order.
     */
    static SignUpWithEmailContract.Interactor newInteractor(OnboardingUseCase onboardingRepository, CurrentUserRepository currentUserRepository,
                                                            Handler mainHandler, Executor executor) {
        return new SignUpWithEmailInteractor(onboardingRepository, currentUserRepository, mainHandler, executor);
    }
}
