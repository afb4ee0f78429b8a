/*
 * Binds the flags showcase screen layout, which has views but no bound expressions. The
 * constructor maps the inflated tree into slots, stores the six views, tags the root and schedules
 * a first rebind. After that only the dirty flag changes, and executeBindings just clears it.
 */
package com.daltelin.flags.showcase.view.binding;

import android.view.View;

import com.daltelin.flags.showcase.view.R;

public class FlagsShowcaseActivityBindingImpl extends FlagsShowcaseActivityBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array: slot 0 is the root and slots 1 to 6 are the
   * named views.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.error_view, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FlagsShowcaseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Asks for 7 slots: one for the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FlagsShowcaseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.daltelin.emptyview.EmptyView) bindings[6]
        , (com.daltelin.errorview.ErrorView) bindings[5]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the slot 0 view once it has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no expression depends on separate data.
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
    synchronized(this) {
      long dirtyFlags = mDirtyFlags;
      // Nothing is bound, so clearing the flag is the whole pass and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
