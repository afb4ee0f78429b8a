/*
 * Builds the league table screen binding by mapping the inflated view tree into a six-slot array
 * and passing the widgets to the parent constructor. Slot 0 is the root layout, slots 1 to 5 come
 * from the id table, and there are no included layouts. No expressions are bound, so the dirty
 * flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.daltelin.competition.league.table.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public class LeagueTableFragmentBindingImpl extends LeagueTableFragmentBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is the array slot that mapBindings fills with the view that has that id; for
    // example, the recycler view goes to slot 3 and is cast to RecyclerView in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.daltelin.competition.league.table.view.R.id.progress_bar, 1);
    sViewsWithIds.put(com.daltelin.competition.league.table.view.R.id.swipe_refresh_layout, 2);
    sViewsWithIds.put(com.daltelin.competition.league.table.view.R.id.recycler_view, 3);
    sViewsWithIds.put(com.daltelin.competition.league.table.view.R.id.empty_view, 4);
    sViewsWithIds.put(com.daltelin.competition.league.table.view.R.id.error_view, 5);
  }

  private final ConstraintLayout rootLayout;
  // dirty flag
  private  long dirtyFlags = -1L;

  public LeagueTableFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The slot count 6 covers the root at index 0 plus the five ids registered in the static
    // block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LeagueTableFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
    super(bindingComponent, root, 0
        , (EmptyView) bindings[4]
        , (ErrorView) bindings[5]
        , (ProgressBar) bindings[1]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root so that setRootTag can then attach this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses; while it is set, hasPendingBindings reports
        // true until executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and reset under the lock, so a request made while binding runs is
        // kept for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }
}
