/*
 * Holds the username field, its icon and its TextInputLayout, and inflates the username input
 * layout into a binding of this type.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UsernameInputViewBinding extends ViewDataBinding {
  public final TextInputEditText usernameInput;
  public final ImageView icon;
  public final TextInputLayout usernameLayout;

  protected UsernameInputViewBinding(Object bindingComponent,
      View root, int localFieldCount, TextInputEditText usernameInput, ImageView icon,
      TextInputLayout usernameLayout)
{
    super(bindingComponent, root, localFieldCount);
    this.usernameInput = usernameInput;
    this.icon = icon;
    this.usernameLayout = usernameLayout;
  }

  public static UsernameInputViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsernameInputViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The result is cast to this type, so R.layout.username_input_view must map to a subclass of
    // it.
    return (UsernameInputViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.username_input_view, root, attachToRoot, bindingComponent);
  }
}
