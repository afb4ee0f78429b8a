/*
 * Concrete binding for the sub-regions screen layout. The public constructor maps the inflated
 * tree into a five-slot array: slot 0 is the root and slots 1 to 4 are the views listed in
 * sViewsWithIds. The private constructor casts those slots into the parent's fields. The layout
 * binds no variables, so the dirty flags only track whether a rebind is pending.
 */
package com.daltelin.explore.subregions.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;
import com.daltelin.explore.subregions.view.R;

public class ExploreSubRegionsBindingImpl extends ExploreSubRegionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the casts in the private constructor: 1 is the progress
        // bar, 2 the error view, 3 the empty view and 4 the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private final ConstraintLayout coordinatorLayout;
    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll replaces this starting
     * value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ExploreSubRegionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExploreSubRegionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyView) bindings[3]
            , (ErrorView) bindings[2]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.coordinatorLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root now that mapping is done. setRootTag then records
        // this binding on the root view.
        this.coordinatorLayout.setTag(null);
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
            // Reading and clearing the flags under the lock makes hasPendingBindings report false
            // afterwards. No view is updated, because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
