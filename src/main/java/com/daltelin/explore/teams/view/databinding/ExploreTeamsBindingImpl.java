/*
 * Concrete binding for the explore-teams screen: it locates the layout's views by id, hands them
 * to the abstract holder and tracks whether a rebind is pending. The binding declares no
 * variables, so executeBindings only takes the dirty flags and clears them under the lock.
 */
package com.daltelin.explore.teams.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;
import com.daltelin.explore.teams.view.R;

public class ExploreTeamsBindingImpl extends ExploreTeamsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings builds; slot 0 is left for the
    // root coordinator layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
    sViewsWithIds.put(R.id.error_view, 4);
  }

  // views
  private final CoordinatorLayout coordinatorLayout;

  /**
   * Starts with every bit set, so the binding reports pending work before its first pass; the
   * constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public ExploreTeamsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has five slots: the root at index 0 and the four id-mapped views at indexes 1 to
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ExploreTeamsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameter order: slot 3 is the empty view, 4 the
    // error view, 1 the progress bar and 2 the list.
    super(bindingComponent, root, 0, (EmptyView)bindings[3],
        (ErrorView)bindings[4], (ProgressBar)bindings[1],
        (RecyclerView)bindings[2]);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
