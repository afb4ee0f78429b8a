/*
 * Binds a layout with several top-level views: three ImageViews and one content view, with no
 * bound expressions. The content view comes from slot 3 and is stored by ViewBindingBase, while
 * the three images stay private to this class. The dirty flag is set only by invalidateAll and
 * cleared only by executeBindings.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTripleBinding extends ViewBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  /**
   * The images are private, unlike contentView, so outside code reaches them only through the view
   * tree.
   */
  private final ImageView firstImage;
  private final ImageView secondImage;
  private final ImageView thirdImage;

  private long mDirtyFlags = -1;

  public ImageTripleBinding(DataBindingComponent bindingComponent, View[] roots) {
    // Four slots: 0 to 2 hold the images in order, and 3 holds the content view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private ImageTripleBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only roots[0] is passed as the base root; every root is tagged by setRootTag(roots) below.
    super(bindingComponent, roots[0], 0
        , (View) bindings[3]
        );
    // contentView is already set by the superclass constructor at this point, so it can be used
    // here.
    this.contentView.setTag(null);
    this.firstImage = (ImageView) bindings[0];
    this.firstImage.setTag(null);
    this.secondImage = (ImageView) bindings[1];
    this.secondImage.setTag(null);
    this.thirdImage = (ImageView) bindings[2];
    this.thirdImage.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // One invalidate bit, since there are no local fields (count 0).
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
    long dirtyFlags = 0;
    // Clearing the flag is the whole pass because no expressions are bound.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
