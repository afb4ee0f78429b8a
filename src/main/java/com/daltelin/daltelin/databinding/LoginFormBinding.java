/*
 * Gives typed access to the login form's input fields, loading button, forgotten-password text and
 * root layout, plus a nested toolbar binding. The nested toolbar binding is stored and then
 * registered as contained. The base class then treats it as a child of this binding.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.onboarding.common.password.PasswordInputView;
import com.daltelin.daltelin.ui.onboarding.common.usernameOrEmail.UsernameOrEmailInputView;
import com.daltelin.loadingbutton.LoadingButtonView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public abstract class LoginFormBinding extends ViewDataBinding {

  @NonNull
  public final TextView forgottenPassword;
  @NonNull
  public final AbstractToolbarBinding toolbar;
  @NonNull
  public final LoadingButtonView loadingButton;
  @NonNull
  public final PasswordInputView passwordView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final UsernameOrEmailInputView usernameOrEmailView;

  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView forgottenPassword,
      AbstractToolbarBinding toolbar,
      @NonNull LoadingButtonView loadingButton,
      @NonNull PasswordInputView passwordView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull UsernameOrEmailInputView usernameOrEmailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgottenPassword = forgottenPassword;
    this.toolbar = toolbar;
    // Reads the field just assigned, so it must stay after that assignment; it links the toolbar
    // binding to this one as its container.
    setContainedBinding(this.toolbar);
    this.loadingButton = loadingButton;
    this.passwordView = passwordView;
    this.rootLayout = rootLayout;
    // The root constraint layout is kept as a named field in addition to the binding's root.
    this.usernameOrEmailView = usernameOrEmailView;
  }
}
