/*
 * Concrete binding for the picture sheet. mapBindings fills a six-slot array from the id table,
 * with the root FrameLayout at slot 0, and the constructor passes the slots to the base class in
 * that class's parameter order. With no variables to bind, the dirty flag only records whether a
 * bind is pending, and executeBindings just clears it.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

/**
 * Binds get_image_activity. The layout has no variables; the views are found by id.
 */
public class PhotoBottomSheetBindingImpl extends PhotoBottomSheetBinding {
    /**
     * null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.background_dimmed, 1);
        sViewsWithIds.put(R.id.get_image_sheet, 2);
        sViewsWithIds.put(R.id.frameLayout_take_photo, 3);
        sViewsWithIds.put(R.id.frameLayout_from_gallery, 4);
        sViewsWithIds.put(R.id.frameLayout_remove_photo, 5);
    }

    public PhotoBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PhotoBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is bound. The slots do not follow
        // parameter order: 4 fills fromGallery, 5 removePhoto, 0 root, 2 sheet and 3 takePhoto.
        super(bindingComponent, root, 0, (View) bindings[1], (FrameLayout) bindings[4], (FrameLayout) bindings[5],
                (FrameLayout) bindings[0], (LinearLayout) bindings[2], (FrameLayout) bindings[3]);
        // this.root is the field filled from slot 0, not the View parameter that shares its name.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
