/*
 * Binds one TopRegion onto a four-view card: the card root, a logo image and two text views.
 * setItem and invalidateAll record changes as bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then snapshots and clears those bits and writes the item's
 * federation name, hero image name and name into the views. Both entry points lead to the same
 * full write. With a null item, null is passed to each view setter.
 */
package com.daltelin.explore.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.daltelin.explore.content.view.list.TopRegion;
import com.daltelin.explore.ui.main.BR;

public class CompetitionBindingImpl extends CompetitionBinding {

    //region View Bindings
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    //endregion

    private final com.google.android.material.card.MaterialCardView competitionCard;

    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public CompetitionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: slot 0 is the card and slots 1 to 3 are the logo,
        // subtitle and name cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CompetitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags the inflated views carried once their binding slots have been read.
        this.competitionName.setTag(null);
        this.competitionLogo.setTag(null);
        this.competitionCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.competitionCard.setTag(null);
        this.competitionSubtitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are written once even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 0 is replaced by 0x2. That is
            // harmless because executeBindings tests both bits with one mask.
            mDirtyFlags = 0x2L;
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
    public void setItem(TopRegion Item) {
        this.item = Item;
        synchronized (this) {
            // ORing under the lock keeps any bit already set by a concurrent invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.region);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the item is read, so a setItem that lands during this
            // pass sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        TopRegion Item = this.item;
        java.lang.String itemFederationName = null;
        java.lang.String itemHeroImageName = null;
        java.lang.String itemName = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the views are
        // written even with a null item.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                itemFederationName = Item.getFederationName();
                itemHeroImageName = Item.getHeroImageName();
                itemName = Item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionName, itemFederationName);
            com.daltelin.bindingadapters.ImageBindingAdapter.setImageUrl(this.competitionLogo, itemHeroImageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionSubtitle, itemName);
        }
    }
}
