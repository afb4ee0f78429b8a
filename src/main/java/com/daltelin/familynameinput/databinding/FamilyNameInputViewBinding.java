/*
 * Abstract binding for the family name input layout. It holds the text field, its surrounding
 * TextInputLayout, and the FamilyNameTextWatcher that receives text changes. Callers create it
 * through inflate, which inflates family_name_input_view and casts whatever binding the library
 * maps to that layout. setPresenter is left to the subclass, which stores the watcher and
 * schedules a rebind so the field starts forwarding edits.
 */
package com.daltelin.familynameinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.familynameinput.FamilyNameInputView;
import com.daltelin.familynameinput.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FamilyNameInputViewBinding extends ViewDataBinding {

  public final TextInputEditText nameInput;
  public final TextInputLayout nameLayout;
  /**
   * Read on each rebind; while it is null, no text-change callback is attached.
   */
  protected FamilyNameInputView.FamilyNameTextWatcher presenter;

  protected FamilyNameInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText nameInput, TextInputLayout nameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
  }

  public static FamilyNameInputViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static FamilyNameInputViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FamilyNameInputViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.family_name_input_view,
        root, attachToRoot, component);
  }

  public abstract void setPresenter(FamilyNameInputView.FamilyNameTextWatcher presenter);
}
