/*
 * Builds the onboarding presenter and repository for code in the same package. createRepository
 * wires the onboarding use case, current-user store, handler and executor into
 * OnboardingRepositoryImpl, and createPresenter ties a view to that repository, so the repository
 * has to exist before the presenter is made.
 */
package com.daltelin.daltelin.ui.onboarding.onboarding;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import java.util.concurrent.Executor;

public abstract class OnboardingFactory {

    static OnboardingContract.Presenter createPresenter(OnboardingContract.View view, OnboardingContract.Repository repository) {
        return new OnboardingPresenter(view, repository);
    }

    static OnboardingContract.Repository createRepository(OnboardingUseCase onboardingService,
            CurrentUserRepository currentUserStore,
            Handler handler,
            Executor executor) {
        return new OnboardingRepositoryImpl(onboardingService, currentUserStore, handler,
                executor);
    }

}
