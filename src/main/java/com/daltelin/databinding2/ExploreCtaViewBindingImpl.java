/*
 * Binds the explore call-to-action layout, whose root ConstraintLayout holds a text view and a
 * button, with no expressions bound to them. The constructor maps the inflated hierarchy into a
 * three-slot array, hands the text and button to the parent, and keeps the root in its own field.
 * The dirty flag only records that a full rebind was requested, and executeBindings clears it
 * without writing to any view.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.homefeed.R;
import com.google.android.material.button.MaterialButton;

public class ExploreCtaViewBindingImpl extends ExploreCtaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout id to an array slot. Slot 0 is the root, so the text lands in slot 1 and the
     * button in slot 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.explore_cta_text, 1);
        sViewsWithIds.put(R.id.explore_button, 2);
    }
    @NonNull
    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    public ExploreCtaViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ExploreCtaViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (MaterialButton) bindings[2]
                , (TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then stores this binding on the view
        // so the binding can be looked up from the view later.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
