/*
 * Binds the image picker layout's views without any variables: the public constructor lets
 * mapBindings collect the views into an array, the private one casts them into the fields, and a
 * single dirty flag marks whether a rebind is pending. executeBindings only clears that flag and
 * sets no view values.
 */
package com.daltelin.image.picker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.image.picker.R;

public class ImagePickerBindingImpl extends ImagePickerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root coordinator.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrim, 1);
    sViewsWithIds.put(R.id.sheet, 2);
    sViewsWithIds.put(R.id.subheader, 3);
    sViewsWithIds.put(R.id.from_camera, 4);
    sViewsWithIds.put(R.id.from_gallery, 5);
  }
  private final CoordinatorLayout coordinator;

  private long mDirtyFlags = -1L;

  public ImagePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ImagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (View) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        );
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, so any nonzero value means a rebind is pending.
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
