/*
 * Concrete binding: its public constructor collects the views in roots into a six-slot array with
 * mapBindings and hands them to the base class. A dirty-flag field guarded by the instance lock
 * records a pending rebind. invalidateAll sets the flag, and executeBindings only clears it,
 * writing nothing to the views.
 */
package com.daltelin.quickscroll.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.quickscroll.ui.databinding.R;

public class QuickScrollViewBindingImpl extends QuickScrollViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1L, with all bits set, so hasPendingBindings reports true even before the
     * constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps the four label view ids to slots 2 to 5 of the bindings array. Slots 0 and 1 are
        // not id-mapped here and are read as the two containers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_label_icon, 2);
        sViewsWithIds.put(R.id.top_label_text, 3);
        sViewsWithIds.put(R.id.bottom_label_icon, 4);
        sViewsWithIds.put(R.id.bottom_label_text, 5);
    }

    public QuickScrollViewBindingImpl(final DataBindingComponent bindingComponent, final View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private QuickScrollViewBindingImpl(final DataBindingComponent bindingComponent, final View[] roots, final Object[] bindings) {
        // Slot order differs from argument order: slot 1 becomes outerContainer and slot 0
        // innerContainer. Slots 2 and 3 are the top icon and text, and slots 4 and 5 the bottom
        // ones.
        super(bindingComponent, roots[0], 0, (ConstraintLayout) bindings[1], (ImageView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3]);
        this.outerContainer.setTag(null);
        this.innerContainer.setTag(null);
        setRootTag(roots);
        // Called last, so a rebind is requested only after every field and the root tag are set.
        invalidateAll();
    }

    // Marks the binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because executeBindings() only resets the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset together under the lock, so an invalidateAll() running at the same
            // time is not lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
