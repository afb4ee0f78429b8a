/*
 * Maps one view from a single root and passes it to the parent as the divider. With no variables
 * to bind, the dirty flag only marks that the first rebind is still pending.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DividerBindingImpl extends DividerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
  @Nullable
  private static final SparseIntArray NO_SPARSE_ARRAY = null;
  /**
   * Starts with every bit set, so the binding reports pending work until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DividerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, NO_INCLUDES, NO_SPARSE_ARRAY));
  }
  private DividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[0]
        );
    // Removes the tag mapBindings relied on to put this view in slot 0.
    this.divider.setTag(null);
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
        // Swapped under the lock, so an invalidateAll racing with this call still leaves its flag
        // set for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
