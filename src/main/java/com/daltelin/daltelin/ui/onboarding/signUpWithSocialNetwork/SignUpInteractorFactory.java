/*
 * Dagger Factory that builds a SignUpInteractor from four providers. Each get reads every provider
 * once and passes the values to SignUpModule.provideInteractor, which constructs a
 * SignUpInteractorImpl. The static provideInteractor wraps that call in a null check, so a null
 * result fails at creation time with the @Provides message.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignUpInteractorFactory implements Factory<SignUpContract.SignUpInteractor> {
    private Provider<OnboardingUseCase> onboardingServiceProvider;

    private Provider<CurrentUserRepository> currentUserServiceProvider;

    private Provider<Handler> handlerProvider;

    private Provider<Executor> executorProvider;

    public SignUpInteractorFactory(
            Provider<OnboardingUseCase> onboardingServiceProvider,
            Provider<CurrentUserRepository> currentUserServiceProvider,
            Provider<Handler> handlerProvider,
            Provider<Executor> executorProvider) {
        // Only the providers are stored here; no dependency is resolved until get is called.
        this.onboardingServiceProvider = onboardingServiceProvider;
        this.currentUserServiceProvider = currentUserServiceProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public SignUpContract.SignUpInteractor get() {
        return createInteractor();
    }

    /**
     * Nothing is cached in this class, so each call builds a new SignUpInteractorImpl from
     * whatever the providers return at that moment.
     */
    public SignUpContract.SignUpInteractor createInteractor() {
        return provideInteractor(
                onboardingServiceProvider.get(),
                currentUserServiceProvider.get(),
                handlerProvider.get(),
                executorProvider.get());
    }

    public static SignUpContract.SignUpInteractor provideInteractor(
            OnboardingUseCase onboardingService,
            CurrentUserRepository currentUserService,
            Handler handler,
            Executor executor) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module returns null; otherwise it returns the value unchanged.
        return Preconditions.checkNotNull(
                SignUpModule.provideInteractor(onboardingService, currentUserService, handler, executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
