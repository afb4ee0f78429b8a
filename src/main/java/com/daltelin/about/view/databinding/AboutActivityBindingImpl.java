/*
 * Binds the about screen's root layout and its thirteen id-bearing child views. The public
 * constructor has mapBindings fill a fourteen-slot array, with slot 0 for the root and slots 1 to
 * 13 as numbered in sViewsWithIds. The private constructor casts each slot and passes it to the
 * superclass. Construction ends by marking the binding dirty and requesting a rebind, and
 * executeBindings only clears those flags.
 */
package com.daltelin.about.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.about.view.AboutResources;

public class AboutActivityBindingImpl extends AboutActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its array slot. Adding a view therefore means adding an entry here,
        // raising the size passed to mapBindings, and reading the new slot in the private
        // constructor.
        sViewsWithIds.put(AboutResources.ViewIds.app_news, 1);
        sViewsWithIds.put(AboutResources.ViewIds.community, 2);
        sViewsWithIds.put(AboutResources.ViewIds.social_media, 3);
        sViewsWithIds.put(AboutResources.ViewIds.careers, 4);
        sViewsWithIds.put(AboutResources.ViewIds.legal, 5);
        sViewsWithIds.put(AboutResources.ViewIds.feedback, 6);
        sViewsWithIds.put(AboutResources.ViewIds.share, 7);
        sViewsWithIds.put(AboutResources.ViewIds.rate_the_app, 8);
        sViewsWithIds.put(AboutResources.ViewIds.app_version, 9);
        sViewsWithIds.put(AboutResources.ViewIds.facebook, 10);
        sViewsWithIds.put(AboutResources.ViewIds.twitter, 11);
        sViewsWithIds.put(AboutResources.ViewIds.instagram, 12);
        sViewsWithIds.put(AboutResources.ViewIds.toolbar, 13);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public AboutActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AboutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order; for example,
        // app_version (slot 9) is the second argument. Slots 10 to 12 are cast to SocialNetworkRow
        // and slot 13 to Toolbar, so a layout view of another type fails with ClassCastException.
        super(bindingComponent, root, 0
                , (com.daltelin.about.view.AboutRowView) bindings[1]
                , (com.daltelin.about.view.AboutRowView) bindings[9]
                , (com.daltelin.about.view.AboutRowView) bindings[4]
                , (com.daltelin.about.view.AboutRowView) bindings[2]
                , (com.daltelin.about.view.SocialNetworkRow) bindings[10]
                , (com.daltelin.about.view.AboutRowView) bindings[6]
                , (com.daltelin.about.view.SocialNetworkRow) bindings[12]
                , (com.daltelin.about.view.AboutRowView) bindings[5]
                , (com.daltelin.about.view.AboutRowView) bindings[8]
                , (com.daltelin.about.view.AboutRowView) bindings[7]
                , (com.daltelin.about.view.AboutRowView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[13]
                , (com.daltelin.about.view.SocialNetworkRow) bindings[11]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that the mapper matched; setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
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
