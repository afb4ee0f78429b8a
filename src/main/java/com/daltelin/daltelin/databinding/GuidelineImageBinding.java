/*
 * Binds a five-view layout that has several top-level roots to its base binding. mapBindings
 * collects the views by their binding tags into a five-slot array, and the private constructor
 * casts each slot to the field it fills. The constructor then clears those tags and registers this
 * binding on every root. No variables are bound, so a rebind only resets the dirty flags.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GuidelineImageBinding extends ImageGuidelinesBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    public GuidelineImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, includes, viewsWithIds));
    }
    private GuidelineImageBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the base binding's root, while all roots get tagged below.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            );
        // The tags that let mapBindings find each view are cleared once the views are held in
        // fields.
        this.centerIcon.setTag(null);
        this.startGuideline.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.endGuideline.setTag(null);
        // Tags every root with this binding so it can be looked up from any of its root views.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, replacing the all-ones start value; hasPendingBindings
                // stays true until executeBindings clears it.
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
