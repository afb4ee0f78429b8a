/*
 * Abstract binding for the postcode_input_view layout: it holds the edit text, status icon and
 * text input layout, plus the view model that its subclass reads when binding. The inflate helpers
 * build it from that layout through ViewDataBinding, using the default component unless one is
 * passed.
 */
package com.daltelin.postcodeinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.postcodeinput.PostcodeInputView;
import com.daltelin.postcodeinput.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PostcodeInputBinding extends ViewDataBinding {
  public final TextInputEditText inputEditText;

  public final ImageView statusIcon;

  public final TextInputLayout inputLayout;

  /**
   * Set only through the subclass's setViewModel; executeBindings reads it to wire the text
   * watcher.
   */
  protected PostcodeInputView.InputTextWatcher mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields.
   */
  protected PostcodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputEditText, ImageView statusIcon, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.statusIcon = statusIcon;
    this.inputLayout = inputLayout;
  }

  public abstract void setViewModel(PostcodeInputView.InputTextWatcher viewModel);

  public static PostcodeInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostcodeInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates postcode_input_view and returns the binding that the registered
    // mapper creates for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.postcode_input_view, root, attachToRoot, component);
  }
}
