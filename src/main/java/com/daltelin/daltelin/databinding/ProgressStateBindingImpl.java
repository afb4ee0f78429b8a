/*
 * Builds the progress-state binding from four slots: the root frame, the included progress_bar
 * layout, and the error and empty texts found by id. This binding has no variables of its own, so
 * invalidation and bind passes are forwarded to the included loading-indicator binding, and its
 * own flag only records that a pass is due.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class ProgressStateBindingImpl extends ProgressStateBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout mboundView0;

    static {
        // The include sits inside the root in slot 0 and fills slot 1.
        sIncludes.setIncludes(0, new String[] {"progress_bar"}, new int[] {1},
            new int[] {R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_error, 2);
        sViewsWithIds.put(R.id.textView_empty, 3);
    }

    public ProgressStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order of indicator, empty, error: slot 3 (textView_empty) goes
        // to emptyText and slot 2 to errorText.
        super(bindingComponent, root, 1
            , (com.daltelin.daltelin.databinding.LoadingIndicatorBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means the next pass rebinds the include as well.
        progressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller checking this
        // binding also waits for the indicator.
        if (progressBarLayout.hasPendingBindings()) {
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
        // The pass ends by running the included binding.
        executeBindingsOn(progressBarLayout);
    }
}
