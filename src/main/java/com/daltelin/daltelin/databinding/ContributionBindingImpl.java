/*
 * Binds a TeamNames item to a contribution row built from several top-level views. setItem stores
 * the item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags. If either bit is set, it passes the away team name
 * to ImageBindingAdapter.setTeamBadge for the icon and writes the home team name into the label.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContributionBindingImpl extends ContributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ContributionBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has more than one top-level view, so mapping works on the array; slot 0 is
        // the icon, slot 1 the label, and roots[0] becomes the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
        );
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setItem(@Nullable com.daltelin.daltelin.ui.matchDetails.contributions.contributions.TeamNames Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, for example 0x2 | 0x1 = 0x3, so one pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelin.daltelin.ui.matchDetails.contributions.contributions.TeamNames Item = mItem;
        java.lang.String itemB = null;
        java.lang.String itemA = null;

        // Mask 0x3 covers both bits: after setItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the views refresh. A null item leaves both strings null, so the badge adapter receives
        // null and the label gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.getAwayTeamName()
                    itemB = Item.getAwayTeamName();
                    // read Item.getHomeTeamName()
                    itemA = Item.getHomeTeamName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.daltelin.bindingadapters.ImageBindingAdapter.setTeamBadge(this.iconImage, itemB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemA);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
