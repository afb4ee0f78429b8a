/*
 * Concrete binding for the match list layout. The constructor resolves the root and six child
 * views into an array, passes them up and schedules a first bind. The layout binds no variables,
 * so a bind pass only resets the dirty flag.
 */
package com.daltelin.competition.matches.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.competition.matches.view.R;

public class MatchListBindingImpl extends MatchListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child view id to its slot in the bindings array; slot 0 is the root
    // ConstraintLayout, so seven slots are needed in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    sViewsWithIds.put(R.id.quick_scroll_view, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.empty_view, 5);
    sViewsWithIds.put(R.id.error_view, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag: bit 0 = invalidate all
  private  long mDirtyFlags = -1L;

  public MatchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MatchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked, hence a local field count of 0. Each cast reads the slot
    // the id table gave that view, for example the empty view from slot 5.
    super(bindingComponent, root, 0
        , (com.daltelin.emptyview.EmptyView) bindings[5]
        , (com.daltelin.errorview.ErrorView) bindings[6]
        , (android.widget.ProgressBar) bindings[1]
        , (com.daltelin.quick.scroll.view.QuickScrollView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pending pass runs.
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
    // The flag is read and reset under the lock, so hasPendingBindings reports false once this
    // pass has started.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
