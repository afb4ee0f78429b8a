/*
 * Fills the view-holder fields from a five-slot array: the root at slot 0 and four views found by
 * their vh ids at slots 1 to 4. With no variables, executeBindings changes no view and only clears
 * the dirty flag that invalidateAll set.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class PlayerViewHolderBindingImpl extends PlayerViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here decide the casts in the constructor below; they must stay in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vh_divider, 1);
    sViewsWithIds.put(R.id.vh_image, 2);
    sViewsWithIds.put(R.id.vh_name, 3);
    sViewsWithIds.put(R.id.vh_details, 4);
  }
  private long mDirtyFlags = -1L;

  public PlayerViewHolderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, NO_INCLUDES, sViewsWithIds));
  }
  private PlayerViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, so for example details come from slot 4 while it
    // is the second argument.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (View) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    // Only the root, placed through its tag, is untagged.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
        // Reset under the lock so a concurrent invalidateAll is not lost.
        mDirtyFlags = 0;
    }
  }
}
