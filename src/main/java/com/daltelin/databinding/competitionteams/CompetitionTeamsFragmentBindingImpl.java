/*
 * Concrete binding for the competition teams screen: it finds the layout's views once, stores them
 * in the base class, and then keeps only a dirty flag, since the layout binds no expressions. The
 * constructor chain runs mapBindings, assigns the views, clears the root tag and calls
 * invalidateAll, which schedules a rebind; executeBindings then only clears the flag.
 */
package com.daltelin.databinding.competitionteams;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.daltelin.competitionteams.R;

public class CompetitionTeamsFragmentBindingImpl extends CompetitionTeamsFragmentBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 5 are slots in the array returned by mapBindings, and index 0 is the root, so
    // the array size passed below is 6.
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
    sViewsWithIds.put(R.id.error_view, 5);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CompetitionTeamsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an Object[6] by walking the view tree, and the private constructor then
    // casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CompetitionTeamsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (com.daltelin.emptyview.EmptyView) bindings[4]
        , (com.daltelin.errorview.ErrorView) bindings[5]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag string from the root once it has been matched; setRootTag then
    // attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables, so a nonzero value only means a rebind
        // is pending.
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
            // Reading and clearing under the lock means a flag set by another thread after this
            // point starts a new pass instead of being lost.
            mDirtyFlags = 0;
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
