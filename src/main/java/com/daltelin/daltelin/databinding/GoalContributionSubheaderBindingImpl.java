/*
 * Shows a subheader's text in a single TextView that is also the layout root. setSubheader stores
 * the value, sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the dirty
 * bits under the lock and, when bit 0x1 or the full-invalidation bit 0x2 is set, writes getText()
 * into the view.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionSubheaderText;

public class GoalContributionSubheaderBindingImpl extends GoalContributionSubheaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final TextView titleView;
    // 0x1: subheader changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public GoalContributionSubheaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GoalContributionSubheaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the text is written even before any subheader is set.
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
    public void setSubheader(GoalContributionSubheaderText Subheader) {
        this.subheader = Subheader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing inside one lock means a bit set concurrently by a setter either
        // lands in this snapshot or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoalContributionSubheaderText Subheader = this.subheader;
        java.lang.String subheaderTextDefaultEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null subheader leaves the text local null, and that null is passed on to the view.
            if (Subheader != null) {
                // read Subheader::getText()
                subheaderTextDefaultEmpty = Subheader.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subheaderTextDefaultEmpty);
        }
    }
}
