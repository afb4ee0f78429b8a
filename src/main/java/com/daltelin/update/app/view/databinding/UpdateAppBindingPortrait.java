/*
 * Binds the portrait update screen. The constructor collects the root and three identified views
 * with mapBindings and passes null for the horizontal centre reference, which this layout does not
 * map. mDirtyFlags tracks whether a rebind is pending, guarded by a lock on this.
 */
package com.daltelin.update.app.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.update.app.view.UpdateAppResources;
import com.google.android.material.button.MaterialButton;

public class UpdateAppBindingPortrait extends UpdateAppBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers differ from the landscape class: the button is 1, the message 2 and the image
    // 3, with slot 0 for the root, giving the 4 slots requested below.
    sViewsWithIds.put(UpdateAppResources.Id.update_button, 1);
    sViewsWithIds.put(UpdateAppResources.Id.message, 2);
    sViewsWithIds.put(UpdateAppResources.Id.image, 3);
  }
  // views
  private final ConstraintLayout mboundView0;
  /**
   * Starts at -1 so a rebind is pending from construction until executeBindings first clears it.
   */
  private long mDirtyFlags = -1L;

  public UpdateAppBindingPortrait(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UpdateAppBindingPortrait(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are reordered from slots 3, 2 and 1 to match the base constructor's image, message
    // and button order, and horizontalCenterReference is null.
    super(bindingComponent, root, 0, null, (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (MaterialButton) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag that selected this class, then setRootTag records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets one dirty bit, then schedules a rebind outside the lock.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true for any nonzero flags, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and zeroes the flags atomically. This layout has no bound expressions, so that is all
    // a rebind does.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
