/*
 * Binds one row layout whose root is a MaterialCardView. mapBindings fills a six-slot array: slot
 * 0 is the card, and slots 1 to 5 are the icon, trailing icon, secondary text, text and divider as
 * numbered in sViewsWithIds. The private constructor passes the slots in superclass parameter
 * order, marks the binding dirty and requests a rebind. executeBindings only clears the flags.
 */
package com.daltelin.about.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.about.view.AboutResources;

public class AboutRowBindingImpl extends AboutRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AboutResources.ViewIds.icon, 1);
        sViewsWithIds.put(AboutResources.ViewIds.icon_end, 2);
        sViewsWithIds.put(AboutResources.ViewIds.secondary_text, 3);
        sViewsWithIds.put(AboutResources.ViewIds.text, 4);
        sViewsWithIds.put(AboutResources.ViewIds.divider, 5);
    }

    /**
     * Starts with every bit set, so a fresh binding reports pending bindings.
     */
    private long dirtyFlags = -1;

    public AboutRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AboutRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
        // There is no separate root field, so the root is reached through the inherited card field
        // to clear the layout tag the mapper checked. setRootTag then stores this binding on the
        // root.
        this.card.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
