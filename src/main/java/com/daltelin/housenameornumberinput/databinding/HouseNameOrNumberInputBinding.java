/*
 * Declares the binding for house_name_or_number_input_view: its three views and a viewModel
 * holding an InputTextWatcher. The inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal, and the three-argument form uses DataBindingUtil's default
 * component. HouseNameOrNumberInputBindingImpl fills the view fields and turns viewModel into a
 * text watcher on houseNameInput.
 */
package com.daltelin.housenameornumberinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.housenameornumberinput.HouseNameOrNumberInputView;
import com.daltelin.housenameornumberinput.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class HouseNameOrNumberInputBinding extends ViewDataBinding {
  public final TextInputEditText houseNameInput;

  public final ImageView icon;

  public final TextInputLayout inputLayout;

  /**
   * Protected so the subclass can read it in executeBindings. It may be null, in which case no
   * watcher from this binding stays on houseNameInput.
   */
  protected HouseNameOrNumberInputView.InputTextWatcher viewModel;

  protected HouseNameOrNumberInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText houseNameInput, ImageView icon,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseNameInput = houseNameInput;
    this.icon = icon;
    this.inputLayout = inputLayout;
  }

  /**
   * The implementation marks the binding dirty, and the text watcher is swapped on the next
   * executeBindings() pass.
   */
  public abstract void setViewModel(HouseNameOrNumberInputView.InputTextWatcher viewModel);

  public static HouseNameOrNumberInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseNameOrNumberInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.house_name_or_number_input_view, root, attachToRoot, component);
  }
}
