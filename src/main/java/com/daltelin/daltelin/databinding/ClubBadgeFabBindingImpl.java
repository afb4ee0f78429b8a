/*
 * Builds the badge binding from an array of root views. mapBindings collects three views, and the
 * constructor casts slots 0, 1 and 2 into the parent's fields. No variables are bound, so the
 * dirty flag only records whether the first rebind is still pending, and executeBindings just
 * clears it.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClubBadgeFabBindingImpl extends ClubBadgeFabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null, so mapBindings places views only through their binding tags and not by id.
    sViewsWithIds = null;
  }
  /**
   * All bits set, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ClubBadgeFabBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, NO_INCLUDES, sViewsWithIds));
  }
  private ClubBadgeFabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (CircleImageView) bindings[0]
        , (FloatingActionButton) bindings[1]
        , (ProgressBar) bindings[2]
        );
    // Removes the tags mapBindings used to place each view, now that the views are held in fields.
    this.avatar.setTag(null);
    this.sendButton.setTag(null);
    this.alternateIcon.setTag(null);
    // Takes the whole array, so every root view is linked back to this binding, not only roots[0].
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used; no code here tests which bit is set, so any non-zero value means
        // pending.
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
        // Read and reset under the lock so an invalidateAll from another thread still leaves a
        // flag set; no view is updated after this.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
