/*
 * Creates the empty-state binding from root views. It maps 4 views, casts them into the parent's
 * fields and clears their tags before scheduling a rebind. Dirty tracking is one long flag under
 * the instance lock, and executeBindings resets it without setting any view values.
 */
package com.daltelin.emptyview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyViewBindingImpl extends EmptyViewBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;

  public EmptyViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // There are 4 slots, indices 0 to 3, and each is cast once below.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private EmptyViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // emptyImage is slot 0 and countDownView is slot 2, so the array order is not the field order.
    super(bindingComponent, roots[0], 0
        , (com.daltelin.emptyview.CountDownView) bindings[2]
        , (android.widget.ImageView) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.countDownView.setTag(null);
    this.emptyImage.setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This stays true from construction until executeBindings resets the flag to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
