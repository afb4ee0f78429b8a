package com.daltelin.loadingbutton.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.loadingbutton.R;

/**
 * The Binding Data Holder.
 */
public class LoadingButtonBindingImpl extends LoadingButtonBinding {

    /**
     * Static variables.
     */

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapped views array. Slot 0 is the root, 1 the button
     * and 2 the progress bar.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    /**
     * The Binding Data.
     */

    // pending binding flags
    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout mboundView0;

    /**
     * Mandatory Constructor.
     */
    public LoadingButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the views array: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor with an array of ids.
     *
     * @param bindingComponent this is the DataBindingComponent.
     * @param views    this is the array of views in Binding Scope.
     */
    private LoadingButtonBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] views) {
        // The local field count is 0 because the layout observes no variables.
        super(bindingComponent, root, 0, (Button) views[1], (ProgressBar) views[2]);

        // initialize components
        mboundView0 = (ConstraintLayout) views[0];
        // The layout tag is no longer needed once the views are mapped. setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);

        // set views and listeners
        setRootTag(root);

        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock.
        synchronized(this) {
            // set all bound values to be dirty
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // check and return if there are any pending bindings
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // clear the pending flags; the layout has no expressions to bind
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
