/*
 * Binds the recycler content layout, whose only nested binding is the included progress_bar
 * layout. It maps five slots and keeps the root ConstraintLayout privately. Because it binds no
 * variables itself, it forwards invalidation, pending checks and execution to the loading
 * indicator binding.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;

public class RecyclerContentBindingImpl extends RecyclerContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts the progress_bar include, stored at binding slot 1; slots 2 to 4
        // hold the recycler, empty and error views, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] { "progress_bar" }, new int[] { 1 }, new int[] { R.layout.progress_bar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.error_view, 4);
    }
    private final ConstraintLayout rootLayout;
    // 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RecyclerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EmptyView) bindings[3]
            , (ErrorView) bindings[4]
            , (LoadingIndicatorBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // The root layout is kept here because the base class has no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated before the rebind request, so the scheduled pass finds it
        // dirty.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading indicator counts as pending for the whole layout.
        if (progressBar.hasPendingBindings()) {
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
        // Each pass only runs the loading indicator's bindings, since nothing here depends on a
        // variable.
        executeBindingsOn(progressBar);
    }
}
