/*
 * Concrete countdown binding built by the mapper from the root views. mapBindings collects 7 views
 * into an array, and the private constructor casts each slot into its field, clears the tags and
 * schedules a rebind. Dirty state is a single long guarded by this instance's lock;
 * executeBindings resets it and sets no view values.
 */
package com.daltelin.emptyview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CountdownViewBindingImpl extends CountdownViewBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * Starting at -1 makes the binding count as pending even before the constructor's invalidateAll
   * sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public CountdownViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // 7 is the size of the bindings array; indices 0 to 6 are each read once in the private
    // constructor.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private CountdownViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot order differs from field order: for example, secondDivider takes bindings[0] and
    // firstDivider takes bindings[6].
    super(bindingComponent, roots[0], 0
        , (com.daltelin.emptyview.CountDownViewItem) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[0]
        , (com.daltelin.emptyview.CountDownViewItem) bindings[3]
        , (com.daltelin.emptyview.CountDownViewItem) bindings[5]
        );
    // Each view's tag is reset to null once the view is stored in its field, before setRootTag
    // marks the roots.
    this.countdownItemFirst.setTag(null);
    this.daysText.setTag(null);
    this.hoursText.setTag(null);
    this.firstDivider.setTag(null);
    this.secondDivider.setTag(null);
    this.countdownItemSecond.setTag(null);
    this.countdownItemThird.setTag(null);
    setRootTag(roots);
    // Sets mDirtyFlags to 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes under the same lock that hasPendingBindings and executeBindings use.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and reset to 0 in one locked step, so hasPendingBindings reports false
    // once this runs.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
