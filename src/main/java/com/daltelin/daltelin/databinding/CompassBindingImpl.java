/*
 * Builds the compass binding from an inflated view tree with no included layouts. Nine views are
 * located by id into slots 1 to 9, the root takes slot 0 of a ten-slot array, and each slot is
 * then cast into the matching field. invalidateAll, hasPendingBindings and executeBindings share
 * one dirty-flag field: the first sets it, the second reads it and the third clears it.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class CompassBindingImpl extends CompassBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so the mapping step builds no child
        // bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icons_grid, 1);
        sViewsWithIds.put(R.id.compass_low_res, 2);
        sViewsWithIds.put(R.id.magnifying_glass, 3);
        sViewsWithIds.put(R.id.glass_and_hi_res_compass, 4);
        sViewsWithIds.put(R.id.compass_hi_res_frame, 5);
        sViewsWithIds.put(R.id.compass_hi_res_indicators, 6);
        sViewsWithIds.put(R.id.team_view_glass, 7);
        sViewsWithIds.put(R.id.text_body, 8);
        sViewsWithIds.put(R.id.text_title, 9);
    }

    public CompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example the
        // hi-res frame comes from slot 5 and the root layout from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the marker tag the root carried for mapping; the next line then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, enough to make hasPendingBindings return true until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a concurrent invalidateAll
            // is either seen in this pass or left pending for the next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
