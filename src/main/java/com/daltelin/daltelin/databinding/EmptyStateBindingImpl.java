/*
 * Maps the root view of its layout into a private field, since the parent exposes none. A one-bit
 * dirty flag is set by invalidateAll and cleared by executeBindings, which updates no views.
 * Construction maps, untags, links the root, then schedules the first rebind.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmptyStateBindingImpl extends EmptyStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
  @Nullable
  private static final SparseIntArray NO_SPARSE_ARRAY = null;
  /**
   * Holds slot 0 of the mapped array; the parent has no field for it.
   */
  @NonNull
  private final View mboundView0;
  private long mDirtyFlags = -1L;

  public EmptyStateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, NO_INCLUDES, NO_SPARSE_ARRAY));
  }
  private EmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (View) bindings[0];
    // Removes the tag mapBindings used to place this view in slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Must follow setRootTag so the scheduled rebind belongs to a binding already linked to its
    // root.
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
        // Swapped under the lock so a concurrent invalidateAll is not lost; nothing is read from
        // the taken value.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
