/*
 * Holds the sign-up form state and decides when the form may be sent. Each input callback stores
 * the value, sets or clears that field's valid flag, and then refreshes the button through
 * updateSignUpButton. A sign-up goes through the interactor, whose callback ends the progress
 * display and reports success or an error to the view. Registered on the view's lifecycle,
 * ON_CREATE calls view.init, and ON_DESTROY clears the session and drops the view.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithEmail;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class SignUpWithEmailPresenter implements LifecycleObserver, SignUpWithEmailContract.Presenter {

  private SignUpWithEmailContract.View2 view;
  private final SignUpWithEmailContract.Interactor interactor;
  /**
   * Each valid flag becomes true on its change callback and false on its clear callback; the
   * strings themselves are never inspected here.
   */
  private boolean emailValid = false;
  private String email = "";

  private String password = "";
  private String username = "";

  private boolean usernameValid = false;
  private boolean passwordValid = false;

  public SignUpWithEmailPresenter(SignUpWithEmailContract.View2 view,
      SignUpWithEmailContract.Interactor interactor) {
    this.view = view;
    this.interactor = interactor;
    // Without this registration, onCreate and onDestroy would never fire on their own, so
    // view.init would not be called.
    if (view instanceof LifecycleOwner) {
      ((LifecycleOwner) view).getLifecycle().addObserver(this);
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void onCreate() {
    view.init();
  }

  @Override
  public void onUsernameChanged(String username) {
    this.username = username;
    usernameValid = true;
    updateSignUpButton();
  }

  @Override
  public void onUsernameCleared() {
    username = "";
    usernameValid = false;
    updateSignUpButton();
  }

  @Override
  public void onEmailChanged(String email) {
    this.email = email;
    emailValid = true;
    updateSignUpButton();
  }

  @Override
  public void onEmailCleared() {
    email = "";
    emailValid = false;
    updateSignUpButton();
  }

  @Override
  public void onPasswordChanged(String password) {
    this.password = password;
    passwordValid = true;
    updateSignUpButton();
  }

  @Override
  public void onPasswordCleared() {
    password = "";
    passwordValid = false;
    updateSignUpButton();
  }

  @Override
  public void submitIfValid() {
    // Example: with username and email reported but the password cleared, isFormValid is false and
    // nothing is sent.
    if (isFormValid()) {
      signUp();
    }
  }

  private boolean isFormValid() {
    return usernameValid && emailValid && passwordValid;
  }

  /**
   * Progress is shown first; the interactor then delivers exactly one outcome to the callback
   * below.
   */
  private void signUp() {
    view.showProgress();

    interactor.signUp(username, email, password, new SignUpWithEmailContract.Interactor.SignUpCallback() {
      @Override
      public void onSuccess() {
        // view is null once onDestroy has run, and the result is posted later, so it can arrive
        // after the screen is gone.
        if (view != null) {
          view.hideProgress();
          view.onSignUpSuccess();
        }
      }

      @Override
      public void onUnknownError() {
        if (view != null) {
          view.hideProgress();
          view.showUnknownError();
          // Re-evaluating the button restores the sign-up controls that showProgress hid, provided
          // all three fields are still valid.
          updateSignUpButton();
        }
      }

      @Override
      public void onConnectionError() {
        if (view != null) {
          view.hideProgress();
          view.showConnectionError();
          updateSignUpButton();
        }
      }
    });
  }

  private void updateSignUpButton() {
    if (isFormValid()) {
      view.showSignUpButton();
    } else {
      view.hideSignUpButton();
    }
  }

  @Override
  public void submit() {
    // Sends without the isFormValid check that submitIfValid applies.
    signUp();
  }

  @Override
  public void onBackClicked() {
    view.closeScreen();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    // The session is cleared before the view is dropped; callbacks that arrive later then see a
    // null view and do nothing.
    interactor.clearSession();
    view = null;
  }
}
