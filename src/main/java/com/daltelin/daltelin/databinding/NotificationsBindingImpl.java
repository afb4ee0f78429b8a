/*
 * Maps a five-slot array from one root: the root constraint layout at 0, an included progress_bar
 * layout as a nested binding at 1, and three views found by id at 2 to 4. The root is kept
 * privately because the parent has no field for it. invalidateAll, hasPendingBindings and
 * executeBindings each pass on to the nested loading indicator.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class NotificationsBindingImpl extends NotificationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the same five slots that mapBindings is asked for below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // On the root, the progress_bar include fills slot 1, which is why the constructor casts that
    // slot to a binding.
    sIncludes.setIncludes(0, new String[]{"progress_bar"}, new int[]{1}, new int[]{R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.text, 3);
    sViewsWithIds.put(R.id.notifications_switch, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public NotificationsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: icon is the first view argument but comes from slot
    // 2.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (LoadingIndicatorBinding) bindings[1]
        , (SwitchCompat) bindings[4]
        , (TextView) bindings[3]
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
    // Marks the nested indicator for a full refresh too, so both rebind together.
    loadingIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The nested binding's pending work counts as this binding's pending work.
    if (loadingIndicator.hasPendingBindings()) {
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
    // Brings the nested indicator up to date in the same pass as this binding.
    executeBindingsOn(loadingIndicator);
  }
}
