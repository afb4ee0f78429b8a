/*
 * Builds the retry binding from an array of roots, mapping the button to slot 0 and the progress
 * bar to slot 1 and using roots[0] as the binding's root. No variables are bound, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RetryButtonBindingImpl extends RetryButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
  @Nullable
  private static final SparseIntArray NO_SPARSE_ARRAY = null;
  private long mDirtyFlags = -1L;

  public RetryButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, NO_INCLUDES, NO_SPARSE_ARRAY));
  }
  private RetryButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the base root even though both views are mapped from the whole array.
    super(bindingComponent, roots[0], 0
        , (Button) bindings[0]
        , (ProgressBar) bindings[1]
        );
    this.retryButton.setTag(null);
    this.progressBar.setTag(null);
    // Links every root in the array to this binding, not only the first.
    setRootTag(roots);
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
        // Reset under the lock so a concurrent invalidateAll still leaves a flag set.
        mDirtyFlags = 0;
    }
  }
}
