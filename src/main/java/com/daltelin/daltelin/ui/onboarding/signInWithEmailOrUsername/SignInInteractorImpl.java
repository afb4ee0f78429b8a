/*
 * Performs a login on the executor and relays the result to the presenter's callback on the
 * handler's thread. signIn returns immediately. The LoginService listener maps success, rejected
 * credentials and error to onSignInSuccess, onInvalidCredentials and onConnectionError, and posts
 * each one through the handler.
 */
package com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername;

import android.os.Handler;

import com.daltelin.login.LoginService;

import java.util.concurrent.Executor;

public class SignInInteractorImpl implements SignInContract.Interactor {
  private final LoginService repository;
  private final Handler handler;
  private final Executor executor;

  SignInInteractorImpl(LoginService repository, Handler handler, Executor executor) {
    this.handler = handler;
    this.executor = executor;
    this.repository = repository;
  }

  @Override
  public void signIn(String emailOrUsername, String password, Callback callback) {
    // Only the credentials and the callback are captured and no request state is kept, so
    // overlapping calls each report on their own.
    executor.execute(() -> performSignIn(emailOrUsername, password, callback));
  }

  private void performSignIn(String emailOrUsername, String password, Callback callback) {
    repository.login(
        emailOrUsername,
        password,
        new LoginService.LoginCallbacks() {
          @Override
          public void onSuccess() {
            handler.post(callback::onSignInSuccess);
          }

          @Override
          public void onInvalidCredentials() {
            handler.post(callback::onInvalidCredentials);
          }

          @Override
          public void onError() {
            handler.post(callback::onConnectionError);
          }
        });
  }
}
