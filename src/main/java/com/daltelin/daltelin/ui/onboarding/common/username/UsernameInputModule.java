/*
 * Builds the objects behind a username field, keeping the view and lifecycle owner given at
 * construction. createAvailabilityChecker wraps a handler, an executor and two repositories in a
 * UsernameAvailabilityService. createPresenter pairs a checker with the stored view and lifecycle
 * in a new UsernameInputPresenter, whose constructor calls view.setUp and registers for lifecycle
 * events.
 */
package com.daltelin.daltelin.ui.onboarding.common.username;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import java.util.concurrent.Executor;

public class UsernameInputModule {

    private final UsernameInputContract.UsernameView view;
    private final LifecycleOwner lifecycle;

    UsernameInputModule(UsernameInputContract.UsernameView view, LifecycleOwner lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
    }

    public UsernameInputContract.UsernamePresenter createPresenter(UsernameInputContract.UsernameAvailabilityChecker checker) {
        return new UsernameInputPresenter(view, lifecycle, checker);
    }

    public UsernameInputContract.UsernameAvailabilityChecker createAvailabilityChecker(Handler handler,
                                                                                       Executor executor,
                                                                                       OnboardingUseCase onboarding,
                                                                                       CurrentUserRepository currentUser) {
        return new UsernameAvailabilityService(handler, executor, onboarding, currentUser);
    }

}
