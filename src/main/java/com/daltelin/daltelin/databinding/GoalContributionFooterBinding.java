/*
 * Binds a footer row whose one label forwards clicks to a ClickHandler. setContribution stores the
 * handler, sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the
 * dirty bits under the lock, then sets or clears the label's click listener. The constructor maps
 * two views, clears their tags and calls invalidateAll, so the first pass always runs. One
 * ClickListener is created lazily and reused across rebinds.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionNotInTheListViewHolder;

public class GoalContributionFooterBinding extends GoalContributionNotInListVhBinding  {

    /**
     * There are no included layouts and no id lookup table, so mapBindings finds both views
     * through their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final ConstraintLayout constraintLayout;
    private final TextView label;
    private GoalContributionFooterBinding.ClickListener clickListener;
    // 0x1: contribution changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public GoalContributionFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of view slots mapBindings fills: slot 0 is the ConstraintLayout root
        // and slot 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoalContributionFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // The tags held the binding markers used during lookup, so they are cleared once the views
        // are found.
        this.constraintLayout.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        // Forces a full first bind so the label's listener reflects the current contribution, even
        // when it is null.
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
    public void setContribution(GoalContributionNotInTheListViewHolder.ClickHandler Contribution) {
        this.contribution = Contribution;
        synchronized(this) {
            // Bit 0x1 records a handler change, and executeBindings tests it together with the
            // invalidation bit 0x2 through mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoalContributionNotInTheListViewHolder.ClickHandler Contribution = this.contribution;
        GoalContributionFooterBinding.ClickListener contributionOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a handler change and a full invalidation. With a null handler the
        // listener local stays null, so the label's old listener is removed rather than left
        // pointing at a previous handler.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Contribution != null) {
                // read contribution::onClick
                if (clickListener == null) {
                   clickListener = new GoalContributionFooterBinding.ClickListener();
                }
                // bind returns this same instance, so each rebind retargets one listener instead
                // of allocating a new one.
                contributionOnClickAndroidViewViewOnClickListener = clickListener.bind(Contribution);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.label.setOnClickListener(contributionOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        private GoalContributionNotInTheListViewHolder.ClickHandler handler;

        public ClickListener bind(GoalContributionNotInTheListViewHolder.ClickHandler handler) {
            this.handler = handler;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to remove the listener.
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls bind only with a non-null handler, so handler is set whenever
            // the label dispatches a click here.
            this.handler.onClick(arg0);
        }
    }
}
