/*
 * Maps a ConstraintLayout root and four child views found by id to the base class fields. It
 * carries no bound values. Its dirty flags therefore hold only the full-rebind bit, which
 * executeBindings clears without touching any view.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public class RecyclerWithStatesBindingImpl extends RecyclerWithStatesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 4 of the bindings array. Slot 0 is left for the root layout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.daltelin.databinding.AppResources.Id.progress_bar, 1);
    sViewsWithIds.put(com.daltelin.databinding.AppResources.Id.recycler_view, 2);
    sViewsWithIds.put(com.daltelin.databinding.AppResources.Id.empty_view, 3);
    sViewsWithIds.put(com.daltelin.databinding.AppResources.Id.error_view, 4);
  }

  private final ConstraintLayout mboundView0;

  // Bit 0: full rebind requested.
  private long mDirtyFlags = -1;

  public RecyclerWithStatesBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Asks for 5 slots: the root plus the four views from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RecyclerWithStatesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are cast and passed in the base constructor's order: 3 to emptyView, 4 to
    // errorView, 1 to progressBar and 2 to recyclerView.
    super(bindingComponent, root, 0, (EmptyView) bindings[3], (ErrorView) bindings[4],
        (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the root's tag is cleared, since the child views are found by id rather than by tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 1 is the only bit this binding uses.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True only between invalidateAll and the next pass.
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Zeroing the flags is all the pass does, because the layout binds no values. After this,
      // hasPendingBindings returns false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
