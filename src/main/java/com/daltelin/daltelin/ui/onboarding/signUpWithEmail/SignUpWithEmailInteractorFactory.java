package com.daltelin.daltelin.ui.onboarding.signUpWithEmail;

import android.os.Handler;

import b.b.c_2;
import b.b.g_2;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import java.util.concurrent.Executor;

import javax.a.a_2;

@SuppressWarnings({
    "unchecked", "all"
})
public final class SignUpWithEmailInteractorFactory implements c_2 {
  private a_2<OnboardingUseCase> onboardingRepositoryProvider;

  private a_2<CurrentUserRepository> currentUserRepositoryProvider;

  private a_2<Handler> handlerProvider;

  private a_2<Executor> executorProvider;

  @Override
  public Object b() {
    return createInteractor();
  }

  public SignUpWithEmailContract.Interactor createInteractor() {
    // Takes one value from each provider per call, and each call builds a new interactor.
    return provideInteractor(onboardingRepositoryProvider.b(), currentUserRepositoryProvider.b(), handlerProvider.b(), executorProvider.b());
  }

  public static SignUpWithEmailContract.Interactor provideInteractor(OnboardingUseCase onboardingRepository, CurrentUserRepository currentUserRepository, Handler mainHandlerUiThread, Executor executorBackgroundThread) {
    // The module method always constructs an interactor, so the value checked here is never null.
    return g_2.a(SignUpWithEmailModule.newInteractor(onboardingRepository, currentUserRepository, mainHandlerUiThread, executorBackgroundThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
