/*
 * Builds the triple text binding from a layout with several root views: mapBindings fills three
 * slots from binding tags, roots[0] becomes the superclass root, and each text view's tag is
 * cleared before the first rebind is requested. No variables are bound, so executeBindings only
 * takes and clears the dirty flag.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TripleTextBindingImpl extends TripleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TripleTextBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private TripleTextBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 becomes firstText, slot 2 secondText and slot 1 thirdText, so the slot order does
        // not follow the field order.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(roots);
        // The flag field starts with every bit set; this call replaces that with 0x1, and it drops
        // to 0 once executeBindings runs.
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
