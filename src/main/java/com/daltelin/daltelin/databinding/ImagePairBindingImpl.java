/*
 * Concrete image-pair binding that finds both image views from an array of root views and tracks
 * pending work with one dirty-flag word. The constructor maps the views, clears their tags, tags
 * the roots and calls invalidateAll, so a rebind is requested once at creation.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImagePairBindingImpl extends ImagePairBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // isDirty Flags
    private long dirtyFlags = -1;

    public ImagePairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps two slots; no include or id tables are passed.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private ImagePairBindingImpl(DataBindingComponent bindingComponent,
                                 View[] roots, Object[] bindings) {
        // Slot 1 becomes firstImage and slot 0 becomes secondImage, so slot order is not parameter
        // order; zero observed fields are registered.
        super(bindingComponent, roots[0], 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[0]
        );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll and hasPendingBindings
        // use, so a concurrent invalidation is either seen here or left set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
