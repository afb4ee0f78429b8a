/*
 * Binds a lineup subheader whose root view is itself the title TextView. setContribution stores
 * the model, raises bit 0 and requests a rebind. executeBindings copies the model's label into
 * that view whenever bit 0 or the all bit is set.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.daltelin.ui.lineupContribution.LineupSubheaderViewModel;

public class LineupContributionSubheaderBindingImpl extends LineupContributionSubheaderBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final TextView titleText;
    // bit 0: contribution, bit 1: everything
    private long mDirtyFlags = -1;

    public LineupContributionSubheaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the only mapped view is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LineupContributionSubheaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root, so the root must be a TextView in this layout or the cast fails.
        titleText = (TextView) bindings[0];
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks everything for the first pass.
            mDirtyFlags = 2;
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
    public void setContribution(@Nullable LineupSubheaderViewModel Contribution) {
        this.mContribution = Contribution;
        synchronized (this) {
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
        String contributionTitle = null;
        LineupSubheaderViewModel contribution = mContribution;

        // Mask 0x3 covers the model bit and the all bit: 0x1 after a setter or 0x2 after
        // invalidateAll both bind. A null model blanks the title.
        if ((dirtyFlags & 0x3L) != 0) {


            if (contribution != null) {
                contributionTitle = contribution.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, contributionTitle);
        }
    }
}
