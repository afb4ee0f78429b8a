/*
 * Locates the swipe-refresh, progress, error and empty views across a layout with several roots
 * and exposes them. No values are bound: the dirty mask only marks a pending pass, which
 * executeBindings clears.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public class SwipeRefreshBindingImpl extends SwipeRefreshBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public SwipeRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // 4 slots, all found by binding tags, since no view has an id-based slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private SwipeRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the main root; swipeRefresh is slot 0 and the empty view slot 3.
        super(bindingComponent, roots[0], 0
            , (com.daltelin.daltelin.ui.customViews.emptyView.EmptyView) bindings[3]
            , (com.daltelin.daltelin.ui.customViews.errorView.ErrorView) bindings[2]
            , (ProgressBar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.emptyView.setTag(null);
        this.errorView.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single full-refresh bit, as nothing else is tracked.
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
        // Clearing the mask is the whole pass; hasPendingBindings then returns false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
