/*
 * Fills a league table entry row from a LeagueTableCompetition. The constructor maps three slots
 * with no id table or includes, clears their tags, registers itself on the root and marks
 * everything dirty. setEntry raises bit 0x1 and requests a rebind. executeBindings reads the
 * entry's flag name and name under mask 0x3 and hands them to ImageBindingAdapter.loadImage and to
 * the name TextView.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LeagueTableEntryBindingImpl extends LeagueTableEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public LeagueTableEntryBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeagueTableEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: bindings[0] is the root ConstraintLayout, 1 the
        // badge and 2 the name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.badgeImage.setTag(null);
        this.nameText.setTag(null);
        // mapBindings finds bound views by their tags; each tag is cleared once the view has been
        // captured.
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can
        // return it later.
        setRootTag(root);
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
    public void setEntry(@Nullable com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTableCompetition Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTableCompetition Entry = mEntry;
        java.lang.String entryB = null;
        java.lang.String entryC = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry both strings stay null, so loadImage receives null and the
                // name text is cleared. An invalidateAll (0x2) also passes the 0x3 mask, which
                // re-applies the current entry.
                if (Entry != null) {
                    // read Entry.getName()
                    entryB = Entry.getName();
                    // read Entry.getFlagName()
                    entryC = Entry.getFlagName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.daltelin.bindingadapters.ImageBindingAdapter.loadImage(this.badgeImage, entryC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, entryB);
        }
    }
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
