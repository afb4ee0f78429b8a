/*
 * Static factories that create the reset-password presenter and interactor for the injection
 * factories.
 */
package com.daltelin.daltelin.ui.onboarding.resetPassword;

import android.os.Handler;

import com.daltelin.onboarding.repositories.OnboardingUseCase;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

public abstract class ResetPasswordModule {
  static ResetPasswordContract.Presenter providePresenter(
      ResetPasswordContract.View view, ResetPasswordContract.Interactor interactor) {
    // The view must be a ResetPasswordActivity, because it is cast to read its intent. The "email"
    // extra set by ResetPasswordActivity.start prefills the presenter, falling back to an empty
    // string when the extra is absent.
    String email = ExtrasReader.getStringExtra2("email",
        (ResetPasswordActivity) view, "");

    return new ResetPasswordPresenter(email, view, interactor);
  }

  static ResetPasswordContract.Interactor provideInteractor(
      OnboardingUseCase repository,
      Handler handler,
      Executor executor) {
    return new ResetPasswordInteractorImpl(repository, handler, executor);
  }
}
