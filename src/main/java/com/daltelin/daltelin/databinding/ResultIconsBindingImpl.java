/*
 * Builds the result icons binding from a layout with several root views. mapBindings scans all
 * roots and fills six slots purely from binding tags, since no view is looked up by id. Slot 0 is
 * a plain View that no superclass field receives, so this class keeps it. With no bound variables,
 * the dirty flag only marks a pending rebind, and executeBindings clears it.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ResultIconsBindingImpl extends ResultIconsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The slot 0 view, held so that its binding tag can be cleared in the constructor.
     */
    private final View mboundView0;

    public ResultIconsBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ResultIconsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: slot 3 becomes leftBar, 4 leftIcon, 5 rightIcon, 1
        // rightBar and 2 centerIcon.
        super(bindingComponent, roots[0], 0
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[1]
            , (ImageView) bindings[2]
            );
        this.leftBar.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.rightBar.setTag(null);
        this.centerIcon.setTag(null);
        // Stores this binding as the tag of every root view, so it can be found from any of them.
        setRootTag(roots);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
