/*
 * Tracks what the sign-in form holds and decides when sign-in may be submitted, sitting between
 * the view and the interactor. Input events update the stored username-or-email and password,
 * along with flags saying whether each is filled. After each change, the view's sign-in control is
 * enabled or disabled. Submitting shows loading and hands the current values to the interactor,
 * with this presenter as callback, and each of the three result callbacks hides loading and
 * reports back. Lifecycle events set up the view on create and drop it on destroy, so late results
 * are ignored.
 */
package com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.utils.common.extensions.StringKt;

public class SignInWithEmailOrUsernamePresenter
    implements LifecycleObserver, SignInContract.Interactor.Callback, SignInContract.Presenter {
  private SignInContract.View view;
  private final String emailOrUsernameDefault = "";
  /**
   * Whether the entered text passes the email check. It is used only to choose what to prefill on
   * the reset screen and never gates sign-in.
   */
  private boolean usernameOrEmailValid = false;
  private final SignInContract.Interactor interactor;
  private boolean passwordEntered = false;
  private String password = "";
  private boolean usernameOrEmailEntered = false;
  private String usernameOrEmail = emailOrUsernameDefault;

  SignInWithEmailOrUsernamePresenter(
      SignInContract.View view, SignInContract.Interactor interactor) {
    this.view = view;
    this.interactor = interactor;

    // An observer added after ON_CREATE is still brought up to the lifecycle's current state, so
    // onCreate runs even when the view is already created.
    if (view instanceof LifecycleOwner) {
      ((LifecycleOwner) view).getLifecycle().addObserver(this);
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void onCreate() {
    view.initViews();
  }

  @Override
  public void submitSignIn() {
    // No form check here: the view's enabled state guards the button, and the menu action reaches
    // this directly.
    sendSignInRequest();
  }

  private void sendSignInRequest() {
    view.showLoading();

    interactor.signIn(usernameOrEmail, password, this);
  }

  @Override
  public void onSignInSuccess() {
    // view is null after ON_DESTROY, so results that arrive late are dropped.
    if (view != null) {
      view.hideLoading();
      view.onSignInSuccess();
    }
  }

  @Override
  public void onInvalidCredentials() {
    if (view != null) {
      view.hideLoading();
      view.showInvalidCredentials();
    }
  }

  @Override
  public void onConnectionError() {
    if (view != null) {
      view.hideLoading();
      view.showConnectionError();
    }
  }

  @Override
  public void onUsernameOrEmailChanged(String emailOrUsername) {
    usernameOrEmailEntered = true;
    // A plain username fails this check but is still stored and counts as entered, so it can be
    // used to sign in. It is not, however, passed on to the reset screen.
    usernameOrEmailValid = StringKt.isValidEmail(emailOrUsername) ;
    usernameOrEmail = emailOrUsername;
    updateSignInButton();
  }

  @Override
  public void onUsernameOrEmailCleared() {
    usernameOrEmailValid = false;
    usernameOrEmailEntered = false;
    usernameOrEmail = emailOrUsernameDefault;
    updateSignInButton();
  }

  @Override
  public void onPasswordChanged(String text) {
    password = text;
    passwordEntered = true;
    updateSignInButton();
  }

  @Override
  public void onKeyboardDone() {
    if (isFormValid()) {
      sendSignInRequest();
    }
  }

  @Override
  public void onPasswordCleared() {
    passwordEntered = false;
    password = "";
    updateSignInButton();
  }

  /**
   * The view is updated after every input change, even when the result is the same as before.
   */
  private void updateSignInButton() {
    if (isFormValid()) {
      view.enableSignIn();
    } else {
      view.disableSignIn();
    }
  }

  private boolean isFormValid() {
    // Only presence counts, so a plain username plus any password reported by the password field
    // enables sign-in.
    return usernameOrEmailEntered && passwordEntered;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    view = null;
  }

  @Override
  public void onForgotPasswordClicked() {
    // A valid email is carried to the reset screen. Anything else, including a username, gives an
    // empty prefill.
    view.openResetPassword(usernameOrEmailValid ? usernameOrEmail : "");
  }

  @Override
  public void onNavigateBack() {
    view.dismissScreen();
  }
}
