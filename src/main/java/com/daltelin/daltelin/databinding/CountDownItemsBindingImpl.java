/*
 * Binds a layout that is built from an array of root views instead of a single root. mapBindings
 * collects seven tagged views, and the constructor maps them to the fields and clears their tags.
 * With no variables, executeBindings has nothing to update beyond clearing the single invalidation
 * bit.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CountDownItemsBindingImpl extends CountDownItemsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CountDownItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // All seven views are found by their binding tags, since sViewsWithIds is null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private CountDownItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root. Array slots are assigned to fields by tag index, so
        // slot 6 becomes firstDivider and slot 0 becomes secondDivider.
        super(bindingComponent, roots[0], 0
            , (com.daltelin.daltelin.ui.customViews.countdown.CountDownViewItem) bindings[1]
            , (com.daltelin.daltelin.ui.customViews.countdown.CountDownViewItem) bindings[3]
            , (com.daltelin.daltelin.ui.customViews.countdown.CountDownViewItem) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[0]
            );
        this.dayItem.setTag(null);
        this.hourItem.setTag(null);
        this.minuteItem.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        // Tags every root in the array with this binding, so looking up the binding from any of
        // them returns this one.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
