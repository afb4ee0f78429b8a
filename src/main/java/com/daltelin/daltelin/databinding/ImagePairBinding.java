/*
 * Binds a layout with several top-level views: two ImageViews, left and right, with no bound
 * expressions. The constructor receives the roots array, gives the first root to the base class
 * and tags every root. invalidateAll and executeBindings only set and clear one dirty bit.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImagePairBinding extends ImagePairBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public ImagePairBinding(DataBindingComponent bindingComponent, View[] roots) {
    // Two slots: bindings[0] is the left image and bindings[1] is the right one.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private ImagePairBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only roots[0] reaches the base as its root view; setRootTag(roots) below records this
    // binding on all of them.
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[0]
        , (ImageView) bindings[1]
        );
    this.leftImage.setTag(null);
    this.rightImage.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // A single bit, because no variables or local fields are tracked.
            mDirtyFlags = 0x1L;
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
    // Nothing is bound, so the pass only clears the flags, and hasPendingBindings then returns
    // false until the next invalidateAll.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
