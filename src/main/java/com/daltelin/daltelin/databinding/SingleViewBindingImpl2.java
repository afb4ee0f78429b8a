/*
 * Binds a layout made of one view: the root is both slot 0 and the exposed view, and only a single
 * dirty bit is tracked because nothing is bound to it.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleViewBindingImpl2 extends SingleViewBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }

    public SingleViewBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no include or id tables, since the root is the only view to find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedBindings, viewsWithIds));
    }
    private SingleViewBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[0]
            );
        // The view is the root itself, so setRootTag below works on the same view right after its
        // tag is cleared.
        this.view.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only effect; nothing is written to the view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
