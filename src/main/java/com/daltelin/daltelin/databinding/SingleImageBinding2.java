/*
 * Base binding with no view fields; it only forwards its three constructor arguments to the
 * superclass.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding2 extends ViewDataBinding {
  protected SingleImageBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
