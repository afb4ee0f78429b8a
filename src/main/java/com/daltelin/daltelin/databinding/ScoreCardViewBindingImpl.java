/*
 * Builds the score card binding from an array of root views rather than a single root, and maps
 * four slots across them. Slots 0 and 1 are the card and icon, found by tag, and slots 2 and 3 are
 * the label and score, found by id.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class ScoreCardViewBindingImpl extends ScoreCardViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.score, 3);
    }

    private long mDirtyFlags = -1;

    public ScoreCardViewBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // mapBindings walks every view in the root array and fills four slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScoreCardViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first root view is passed to the superclass as its root.
        super(bindingComponent, root[0], 0, (CardView) bindings[0],
                (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // The two tag-mapped views, slots 0 and 1, have their tags cleared.
        this.card.setTag(null);
        this.icon.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no local fields, so 0x1 is the only dirty bit.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
