/*
 * Copies a CompetitionMatchesUiModel's competition name and flag name into a title TextView and a
 * crest ImageView of the competition layout. The constructor maps the inflated tree into a
 * nine-slot array, passes the typed views to the superclass and marks everything dirty. setItem
 * stores the model, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the object lock and applies the adapter calls. The mDirtyFlags long is the only
 * state shared between the setters and executeBindings, and every access to it is synchronized on
 * this.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.errorview.ErrorView;
import com.daltelin.home.feed.view.list.matches.competition.CompetitionMatchesUiModel;
import com.daltelin.databinding.BindingIds;
import com.daltelin.homefeed.R;

public class CompetitionViewBindingImpl extends CompetitionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.header_guideline, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.error_view, 8);
    }

    public CompetitionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, which matches the highest slot, 8, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CompetitionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Group) bindings[5]
            , (ErrorView) bindings[8]
            , (Guideline) bindings[6]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // After mapping, the tags on these three views are set to null so the views no longer
        // carry binding tags.
        this.crestView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views are filled on the first pass even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means invalidate everything; the assignment replaces any pending
                // item bit, but executeBindings tests mask 0x3, so a rebind still happens.
                mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CompetitionMatchesUiModel Item) {
        // The field is written before the dirty bit is set, so a pass triggered by this request
        // reads the new model.
        this.item = Item;
        synchronized(this) {
            // Bit 0 marks the item as changed; OR keeps an invalidate-all bit that is already set.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setItem that arrives during
            // binding sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        java.lang.String itemCompetitionName = null;
        com.daltelin.home.feed.view.list.matches.competition.CompetitionMatchesUiModel item = this.item;
        java.lang.String itemCompetitionFlagName = null;

        // Mask 0x3 matches either bit: after invalidateAll the flags are 0b10, and 0b10 & 0b11 =
        // 2, so the branch runs; after setItem alone it is 0b01 & 0b11 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null, yet the adapter calls below still run
                // and receive null.
                if (item != null) {
                    // read item.competitionName
                    itemCompetitionName = item.getCompetitionName();
                    // read item.competitionFlagName
                    itemCompetitionFlagName = item.getCompetitionFlagName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadFlag(this.crestView, itemCompetitionFlagName);
            TextViewBindingAdapter.setText(this.titleText, itemCompetitionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
