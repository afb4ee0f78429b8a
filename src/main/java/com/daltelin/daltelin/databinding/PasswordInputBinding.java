/*
 * Abstract binding for the password input layout. It exposes the edit text, icon and
 * TextInputLayout, plus a PasswordTextWatcher listener variable that concrete subclasses bind
 * through setListener. The static inflate methods inflate R.layout.password_input_view through the
 * data binding library and return the result as this type.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.onboarding.common.password.PasswordInputView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PasswordInputBinding extends ViewDataBinding {
  public final TextInputEditText passwordEdit;

  public final ImageView icon;

  public final TextInputLayout inputLayout;

  /**
   * Protected so concrete subclasses can read the listener when they bind.
   */
  protected PasswordInputView.PasswordTextWatcher mListener;

  protected PasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText passwordEdit, ImageView icon, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordEdit = passwordEdit;
    this.icon = icon;
    this.inputLayout = inputLayout;
  }

  public abstract void setListener(PasswordInputView.PasswordTextWatcher listener);

  public static PasswordInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if the binding produced for password_input_view extends this class.
    // attachToRoot decides whether the inflated view is added to root.
    return (PasswordInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.password_input_view, root, attachToRoot, bindingComponent);
  }
}
