/*
 * A minimal base binding that holds one public contentView, set once by the constructor.
 * ImageTripleBinding extends it and passes the view from its slot 3.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
  public final View contentView;

  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }
}
