/*
 * Builds the countdown item binding from root views. mapBindings gathers 2 views, and the private
 * constructor assigns them, clears their tags and marks everything dirty. One long dirty flag is
 * shared by invalidateAll, hasPendingBindings and executeBindings under this object's lock.
 */
package com.daltelin.emptyview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CountdownViewItemBindingImpl extends CountdownViewItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * -1 makes hasPendingBindings true from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public CountdownViewItemBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private CountdownViewItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // valueText takes slot 0 and titleText takes slot 1, the reverse of the parameter order.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[0]
        );
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(roots);
    // Construction ends with a rebind request that leaves mDirtyFlags at 1.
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
        // Any nonzero value, 1 or -1, counts as pending.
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
