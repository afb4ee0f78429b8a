package com.daltelin.daltelin.ui.onboarding.resetPassword;

/** Injects the presenter into the Reset Password Activity */
public final class ResetPasswordActivityInjector {

  /**
   * Throws ClassCastException unless presenter implements ResetPasswordContract.Presenter.
   */
  public static void injectPresenter(ResetPasswordActivity view, Object presenter) {
    view.presenter = (ResetPasswordContract.Presenter) presenter;
  }
}
