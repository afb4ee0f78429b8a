/*
 * Finds the five views of the head-to-head match layout and hands them to the base binding. Slot 0
 * holds the root FrameLayout, found by its tag. Slots 1 to 4 hold the home, away, score and date
 * views, found by id through the static map. The layout binds no variables, so executeBindings
 * only clears the dirty flags.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltelin.daltelin.R;

public class HeadToHeadMatchViewBindingImpl extends HeadToHeadMatchViewBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each value is a slot in the bindings array, and the constructor's casts must use the
        // same numbers; for example, R.id.away goes to slot 2, which becomes awayTeam.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.home, 1);
        viewsWithIds.put(R.id.away, 2);
        viewsWithIds.put(R.id.score, 3);
        viewsWithIds.put(R.id.date, 4);
    }

    public HeadToHeadMatchViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private HeadToHeadMatchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Only the container carried a binding tag; the views found by id keep their ids and tags
        // untouched.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag in use, so a rebind is
                // scheduled and hasPendingBindings returns true until it runs.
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
