/*
 * Runs the sign-up request off the calling thread and reports its outcome back on the main
 * handler. signUp hands the work to the executor, and the repository listener saves the returned
 * user before posting onSuccess. A repository error is posted as onUnknownError and a cancel as
 * onConnectionError, so the presenter receives its callback on the handler's thread.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithEmail;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.model.UserDM;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import java.util.concurrent.Executor;

public class SignUpWithEmailInteractor implements SignUpWithEmailContract.Interactor {

  private final OnboardingUseCase onboardingRepository;
  private final CurrentUserRepository currentUserRepository;

  private final Handler mainHandler;
  private final Executor executor;

  SignUpWithEmailInteractor(OnboardingUseCase onboardingRepository,
      CurrentUserRepository currentUserRepository,
      Handler mainHandler, Executor executor) {
    this.mainHandler = mainHandler;
    this.executor = executor;
    this.onboardingRepository = onboardingRepository;
    this.currentUserRepository = currentUserRepository;
  }

  @Override
  public void signUp(String username, String email, String password, SignUpCallback callback) {
    // Returns at once; the request runs on the executor.
    executor.execute(() -> signUpInBackground(username, email, password, callback));
  }

  private void signUpInBackground(String username, String email, String password, SignUpCallback callback) {
    onboardingRepository.signUp(username, email, password, new OnboardingUseCase.SignUpListener() {
      @Override
      public void onSuccess(UserDM user) {
        // The user is saved before onSuccess is posted, so the save comes first, ahead of the
        // view's success handling.
        currentUserRepository.saveUser(user);
        mainHandler.post(callback::onSuccess);
      }

      @Override
      public void onError() {
        mainHandler.post(callback::onUnknownError);
      }

      @Override
      public void onCancel() {
        // A cancel from the repository is reported to the view as a connection error, not as an
        // unknown error.
        mainHandler.post(callback::onConnectionError);
      }
    });
  }

  @Override
  public void clearSession() {
    // Runs on the caller's thread; the executor is not used here.
    onboardingRepository.clearSession();
  }
}
