/*
 * Concrete binding for the whats new item layout, whose only view is the root WhatsNewView and
 * which declares no variables. The constructor maps that one view, clears its tag and requests a
 * full rebind. executeBindings only resets the dirty flags, since no values are pushed to the
 * view.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.databinding.whatsnew.WhatsNewView;

public class WhatsNewVhBindingImpl extends WhatsNewVhBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public WhatsNewVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WhatsNewVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WhatsNewView) bindings[0]
            );
        // The parent constructor has already assigned whatsNewView from slot 0, so its tag can be
        // cleared here once mapping is done.
        this.whatsNewView.setTag(null);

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
