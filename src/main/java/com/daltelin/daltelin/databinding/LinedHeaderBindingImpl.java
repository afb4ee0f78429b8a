/*
 * Maps the three views of the lined header from an array of roots. Slots 0, 1 and 2 hold the left
 * line, title and right line, found by binding tags. The constructor clears those tags, tags each
 * root with this binding and schedules a first rebind. With no variables, executeBindings only
 * resets the dirty flags.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LinedHeaderBindingImpl extends LinedHeaderBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    public LinedHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, includes, viewsWithIds));
    }
    private LinedHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 2 feeds rightLine and slot 1 feeds title, so each cast must match the slot its tag
        // names.
        super(bindingComponent, roots[0], 0
            , (View) bindings[0]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.leftLine.setTag(null);
        this.title.setTag(null);
        this.rightLine.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x1, so a rebind is pending until
                // executeBindings clears it.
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
