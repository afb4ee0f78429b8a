/*
 * Builds the animated result binding from an inflated view tree. mapBindings fills a five-slot
 * array in which slot 0 is the tagged root layout and slots 1 to 4 are found by view id, and the
 * private constructor hands those slots to the superclass. The layout binds no variables, so the
 * dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class AnimatedResultBindingImpl extends AnimatedResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for mapBindings, leaving slot 0 for the root, which is
        // found by its tag; for example R.id.triangle_left lands in slot 1 and becomes
        // leftTriangle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.triangle_left, 1);
        sViewsWithIds.put(R.id.left_animated_result, 2);
        sViewsWithIds.put(R.id.triangle_right, 3);
        sViewsWithIds.put(R.id.right_animated_result, 4);
    }

    public AnimatedResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AnimatedResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes leftAnimatedResult and slot 4 rightAnimatedResult, so the argument order
        // follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (RelativeLayout) bindings[0]
            , (View) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        // Only the root carried a binding tag, so only its tag is cleared; the id-mapped views
        // have no such tag to remove.
        this.rootLayout.setTag(null);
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
        // Reports true from construction until the first executeBindings pass sets the flag back
        // to 0.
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
