/*
 * Binds a header layout that has several top-level views instead of one root, so construction
 * takes an array of roots and maps five views from layout tags alone. Bit 0x1 marks a new
 * formatter and 0x2 a full rebind. When either is set, executeBindings reads the off-player name,
 * on-player label and on-player name and writes them to the detail, name and secondary text views.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.SubstitutionImageView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeaderFormatter;

public class SubstitutionDiscussionHeaderBindingImpl extends SubstitutionDiscussionHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is used; every slot is filled from layout tags.
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public SubstitutionDiscussionHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 5 covers slots 0 to 4, one per header view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private SubstitutionDiscussionHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's main root. The slots map to image 0, name 1, secondary 2,
        // first 3 and detail 4.
        super(bindingComponent, roots[0], 0, (SubstitutionImageView) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.firstText.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        this.secondaryText.setTag(null);
        // Tags every root view with this binding, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, and the 0x3 mask below covers it.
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
    public void setItem(@Nullable SubstitutionDiscussionHeaderFormatter item) {
        this.item = item;
        synchronized (this) {
            // OR keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubstitutionDiscussionHeaderFormatter item = this.item;

        String itemPlayerOffName = null;
        String itemPlayerOnLabel = null;
        String itemPlayerOnName = null;

        // Example: setItem on a bound header leaves 0x1, and 0x1 & 0x3 is 1, so all three strings
        // are re-read. With a null item they stay null and the three text views get null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.playerOffName
                itemPlayerOffName = item.getPlayerOffName();
                // read item.playerOnLabel
                itemPlayerOnLabel = item.getPlayerOnLabel();
                // read item.playerOnName
                itemPlayerOnName = item.getPlayerOnName();
            }
        }
        // All three texts are written together, after every value has been read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, itemPlayerOffName);
            TextViewBindingAdapter.setText(this.nameText, itemPlayerOnLabel);
            TextViewBindingAdapter.setText(this.secondaryText, itemPlayerOnName);
        }
    }
}
