/*
 * Binds a PopularTeam onto a three-view card: the card root, a badge image and a name text view.
 * setItem and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then snapshots and clears the flags. When bit 0 or bit 1 is set, it writes the
 * team's photo name through the image adapter and the team's name into the text view.
 */
package com.daltelin.explore.binding;

import android.view.View;

import com.daltelin.explore.content.view.list.adapter.PopularTeam;
import com.daltelin.explore.ui.main.BR;

public class PopularTeamBindingImpl extends PopularTeamBinding {

    //region View Bindings
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    //endregion

    private final com.google.android.material.card.MaterialCardView teamCard;

    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public PopularTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The three slots are 0 for the card, 1 for the badge and 2 for the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopularTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.teamBadge.setTag(null);
        // The card has no field in the base class, so it is kept privately here.
        this.teamCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.teamCard.setTag(null);
        this.teamName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces a pending bit 0; both bits fall under the same 0x3 mask, so
            // the next pass writes both views either way.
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
    public void setItem(PopularTeam Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under BR.team, while the stored field is named item.
        notifyPropertyChanged(BR.team);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the item is read, so a setItem arriving mid-pass sets a
            // new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        PopularTeam Item = this.item;
        java.lang.String itemPhotoName = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both strings stay null and are still written. On the first pass,
            // for example, dirtyFlags is 0x2, so both setters run with null.
            if (Item != null) {
                itemPhotoName = Item.getPhotoName();
                itemName = Item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.daltelin.bindingadapters.ImageBindingAdapter.setImageUrl(this.teamBadge, itemPhotoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamName, itemName);
        }
    }
}
