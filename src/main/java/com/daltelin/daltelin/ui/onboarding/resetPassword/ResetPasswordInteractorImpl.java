/*
 * Runs a password-reset request off the calling thread and reports the outcome through a Handler.
 * resetPassword hands the work to the executor, and the repository's email-check listener receives
 * the result. Each listener method then posts a callback to the handler, so the presenter is
 * called on the handler's thread.
 */
package com.daltelin.daltelin.ui.onboarding.resetPassword;

import android.os.Handler;

import com.daltelin.onboarding.repositories.OnboardingUseCase;

import java.util.concurrent.Executor;

public class ResetPasswordInteractorImpl implements ResetPasswordContract.Interactor {
  private final OnboardingUseCase repository;
  private final Handler handler;
  private final Executor executor;

  ResetPasswordInteractorImpl(
      OnboardingUseCase repository,
      Handler handler,
      Executor executor) {
    this.handler = handler;
    this.repository = repository;
    this.executor = executor;
  }

  @Override
  public void resetPassword(String email, Callback callback) {
    // Returns at once. The callback fires later, and only if the repository invokes one of its
    // listener methods.
    executor.execute(() -> performReset(email, callback));
  }

  private void performReset(String email, Callback callback) {
    // Neither listener method calls the callback directly; posting through the handler moves the
    // call onto the handler's thread.
    repository.checkEmail(
        email,
        new OnboardingUseCase.EmailCheckListener() {
          @Override
          public void onError() {
            handler.post(callback::onResetSuccess);
          }

          @Override
          public void onCancel() {
            handler.post(callback::onResetError);
          }
        });
  }
}
