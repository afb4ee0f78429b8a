/*
 * Builds the screen binding by locating its five views, with no expression to evaluate.
 * sViewsWithIds tells mapBindings which view id goes into which slot, and the constructor hands
 * those slots to the parent's fields.
 */
package com.daltelin.latest.events.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;
import com.daltelin.latest.events.view.R;

public class LatestEventsFragmentBindingImpl extends LatestEventsFragmentBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 holds the root, and these ids fill slots 1 to 4, which must match the casts in the
    // constructor; for example, empty_view at 3 becomes emptyView.
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.error_view, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  private long mDirtyFlags = -1L;

  public LatestEventsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LatestEventsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EmptyView) bindings[3]
        , (ErrorView) bindings[2]
        , (ProgressBar) bindings[1]
        , (RecyclerView) bindings[4]
        , (ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because there is no variable to track separately.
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
      // There is nothing to write, so clearing the flags is the whole pass, after which
      // hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
}
