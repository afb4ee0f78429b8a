/*
 * Static factories that construct the sign-in presenter and interactor for the injection
 * factories; they only call the constructors.
 */
package com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername;

import android.os.Handler;

import com.daltelin.login.LoginService;

import java.util.concurrent.Executor;

/** Module to satisfy the presenter dependencies for Account Sign in Activity */
public abstract class SignInWithEmailOrUsernameModule {

  /**
   * The presenter registers itself with the view's lifecycle in its constructor, so calling this
   * has that side effect.
   */
  static SignInContract.Presenter providePresenter(
      SignInContract.View view, SignInContract.Interactor interactor) {
    return new SignInWithEmailOrUsernamePresenter(view, interactor);
  }

  static SignInContract.Interactor provideInteractor(
      LoginService repository, Handler handler, Executor executor) {
    return new SignInInteractorImpl(repository, handler, executor);
  }
}
