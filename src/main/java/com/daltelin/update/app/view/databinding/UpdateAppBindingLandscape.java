/*
 * Binds the landscape update screen. The constructor collects the root and four identified views
 * with mapBindings and hands the four views to UpdateAppBindingBase. mDirtyFlags tracks whether a
 * rebind is pending, and invalidateAll, hasPendingBindings and executeBindings read or change it
 * under a lock on this.
 */
package com.daltelin.update.app.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.update.app.view.UpdateAppResources;
import com.google.android.material.button.MaterialButton;

public class UpdateAppBindingLandscape extends UpdateAppBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the array returned by mapBindings. Slot 0 holds the root, so the
    // four views take slots 1 to 4, which is why the constructor asks for 5 slots.
    sViewsWithIds.put(UpdateAppResources.Id.horizontal_center_reference, 1);
    sViewsWithIds.put(UpdateAppResources.Id.image, 2);
    sViewsWithIds.put(UpdateAppResources.Id.message, 3);
    sViewsWithIds.put(UpdateAppResources.Id.update_button, 4);
  }
  // views
  private final ConstraintLayout mboundView0;
  /**
   * Starts at -1 (every bit set), so hasPendingBindings reports true even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public UpdateAppBindingLandscape(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private UpdateAppBindingLandscape(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slot numbers above: 1 is the Space, 2 the ImageView, 3 the TextView and
    // 4 the MaterialButton. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (Space) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (MaterialButton) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag held the layout name used to choose this class. Clearing it and then calling
    // setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit marks everything dirty. requestRebind runs outside the lock.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock, so a concurrent invalidateAll either lands before
    // the clear or marks a new pending rebind. No bound expressions follow, so nothing else is
    // updated.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
