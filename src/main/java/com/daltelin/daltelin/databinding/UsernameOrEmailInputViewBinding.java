/*
 * Holds the username-or-email field, its icon, its layout and an InputTextWatcher variable, and
 * inflates the matching layout into a binding of this type.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.onboarding.common.usernameOrEmail.UsernameOrEmailInputView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UsernameOrEmailInputViewBinding extends ViewDataBinding {
  public final TextInputEditText usernameOrEmailInput;
  public final ImageView icon;
  public final TextInputLayout layout;

  // Variables
  protected UsernameOrEmailInputView.InputTextWatcher listener;

  protected UsernameOrEmailInputViewBinding(Object bindingComponent,
      View root, int localFieldCount, TextInputEditText usernameOrEmailInput, ImageView icon,
      TextInputLayout layout)
{
    super(bindingComponent, root, localFieldCount);
    this.usernameOrEmailInput = usernameOrEmailInput;
    this.icon = icon;
    this.layout = layout;
  }

  public static UsernameOrEmailInputViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsernameOrEmailInputViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The result is cast to this type, so R.layout.username_or_email_input_view must map to a
    // subclass of it.
    return (UsernameOrEmailInputViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.username_or_email_input_view, root, attachToRoot, bindingComponent);
  }

  /**
   * The implementation hooks the watcher's onTextChanged to the input field on the next binding
   * pass; a null watcher detaches it.
   */
  public abstract void setListener(UsernameOrEmailInputView.InputTextWatcher listener);
}
