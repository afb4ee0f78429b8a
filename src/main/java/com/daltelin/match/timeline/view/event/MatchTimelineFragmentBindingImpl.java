/*
 * Wires the timeline screen layout into its parent's view fields and keeps the dirty-flag
 * bookkeeping that data binding expects, with nothing to bind. The constructor maps six slots,
 * clears the root's tag and calls invalidateAll, which sets bit 0x1 and schedules a pass.
 * executeBindings only snapshots and clears that bit, so hasPendingBindings turns false after the
 * first pass.
 */
package com.daltelin.match.timeline.view.event;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;
import com.daltelin.match.timeline.view.AppResources;

public class MatchTimelineFragmentBindingImpl extends MatchTimelineFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 5 are found by id, so only the root in slot 0 has a binding tag to clear.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(AppResources.Id.progress_bar, 1);
    sViewsWithIds.put(AppResources.Id.swipe_refresh, 2);
    sViewsWithIds.put(AppResources.Id.recycler_view, 3);
    sViewsWithIds.put(AppResources.Id.error_view, 4);
    sViewsWithIds.put(AppResources.Id.empty_view, 5);
  }

  public MatchTimelineFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MatchTimelineFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Follows the parent's parameter order: emptyView 5, errorView 4, progressBar 1, recyclerView
    // 3, rootLayout 0, swipeRefresh 2.
    super(bindingComponent, root, 0 , (EmptyView) bindings[5]
, (ErrorView) bindings[4] , (ProgressBar) bindings[1]
, (RecyclerView) bindings[3] , (ConstraintLayout) bindings[0]
, (SwipeRefreshLayout) bindings[2] );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
  }
}
