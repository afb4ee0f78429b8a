/*
 * Exposes the single divider view of its layout as a public field, set once by a subclass after
 * the base binding receives the root.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  protected DividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }
}
