/*
 * Declares the binding for the player_number_input_view layout: it holds the four views the layout
 * exposes and the current state model, and leaves setState and the rebind logic to
 * PlayerNumberInputViewBindingImpl. The inflate methods inflate that layout and return the binding
 * the data binding library creates for it.
 */
package com.daltelin.playernumberinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.playernumberinput.PlayerNumberInputView;
import com.daltelin.playernumberinput.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PlayerNumberInputViewBinding extends ViewDataBinding {
  public final TextInputEditText inputField;

  public final ImageView icon;

  public final TextView errorText;

  public final TextInputLayout inputLayout;

  /**
   * Written by the subclass's setState and read in its executeBindings.
   */
  protected PlayerNumberInputView.PlayerNumberInputViewModel mState;

  protected PlayerNumberInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, ImageView icon, TextView errorText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.icon = icon;
    this.errorText = errorText;
    this.inputLayout = inputLayout;
  }

  public abstract void setState(PlayerNumberInputView.PlayerNumberInputViewModel state);

  public static PlayerNumberInputViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerNumberInputViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.player_number_input_view, root, attachToRoot, bindingComponent);
  }
}
