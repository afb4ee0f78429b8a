/*
 * Holds the email being edited and whether it may be submitted, and sits between the
 * reset-password view and the interactor. When the view is a LifecycleOwner, the presenter
 * registers as an observer of it. ON_START then sets up the views and shows the stored email, and
 * ON_DESTROY drops the view so late interactor results are ignored. A submit passes the current
 * email to the interactor, with this presenter as the callback.
 */
package com.daltelin.daltelin.ui.onboarding.resetPassword;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

class ResetPasswordPresenter
    implements
    LifecycleObserver, ResetPasswordContract.Interactor.Callback, ResetPasswordContract.Presenter {

  private ResetPasswordContract.View view;
  private String email;
  private boolean emailValid = false;
  private final ResetPasswordContract.Interactor interactor;

  ResetPasswordPresenter(
      String emailFromParams,
      ResetPasswordContract.View view,
      ResetPasswordContract.Interactor interactor) {
    this.view = view;
    this.email = emailFromParams;
    this.interactor = interactor;

    // If the view is not a LifecycleOwner, onStart and onDestroy are never called automatically,
    // so initViews would not run and the view would never be released.
    if (view instanceof LifecycleOwner) {
      ((LifecycleOwner) view).getLifecycle().addObserver(this);
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    // This runs on every ON_START, so returning to the screen writes the presenter's stored email
    // back into the field.
    view.initViews();
    view.setEmail(email);
  }

  @Override
  public void onEmailChanged(String email) {
    this.email = email;
    emailValid = true;
    view.enableSubmit();
  }

  @Override
  public void onEmailCleared() {
    this.email = "";
    emailValid = false;
    view.disableSubmit();
  }

  @Override
  public void onKeyboardDone() {
    // Keyboard done submits only when the email was last marked valid. onSubmitClicked has no such
    // check and relies on the submit button's enabled state.
    if (emailValid) {
      sendResetRequest();
    }
  }

  @Override
  public void onSubmitClicked() {
    sendResetRequest();
  }

  private void sendResetRequest() {
    view.showProgress();

    interactor.resetPassword(email, this);
  }

  @Override
  public void onNavigateBack() {
    view.closeScreen();
  }

  @Override
  public void onResetSuccess() {
    // view is null after ON_DESTROY, so a response that arrives after the screen is destroyed is
    // dropped.
    if (view != null) {
      view.hideProgress();
      view.showSuccessMessage();
      view.finish();
    }
  }

  @Override
  public void onResetError() {
    if (view != null) {
      view.hideProgress();
      view.showErrorMessage();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    view = null;
  }
}
