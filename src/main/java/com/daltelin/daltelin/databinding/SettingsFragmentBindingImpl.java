/*
 * Builds a toolbar container binding for the settings layout. The included toolbar_elevated layout
 * becomes the nested toolbar binding in slot 1, the settings_content frame becomes the content
 * field in slot 2, and the root in slot 0 is kept privately. invalidateAll, hasPendingBindings and
 * executeBindings each pass on to the toolbar.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public class SettingsFragmentBindingImpl extends ToolbarContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots, matching the count mapBindings is asked for below.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // On the root, the include fills slot 1, so that slot is cast to a binding rather than a view.
    sIncludes.setIncludes(0, new String[]{"toolbar_elevated"}, new int[]{1}, new int[]{R.layout.toolbar_elevated});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settings_content, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public SettingsFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AbstractToolbarBinding) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 2; no code here tests individual bits, so any non-zero value means pending.
        mDirtyFlags = 2L;
    }
    // Marks the toolbar for a full refresh too.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The toolbar's pending work counts as pending here.
    if (toolbar.hasPendingBindings()) {
        return true;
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
    // Runs the toolbar's bindings in the same pass, after this binding's flags are cleared.
    executeBindingsOn(toolbar);
  }
}
