/*
 * Binds the discussion screen layout to the fields of MatchEventDetailsBinding2 and keeps the
 * shadow include as its own private child binding. The constructor maps ten slots, passes nine of
 * them to the superclass and keeps slot 3 for itself. Invalidation, pending checks and execution
 * each cover this binding's flags first, then the toolbar, then shadowUpwards.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader.CardDiscussionHeader;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.TextInputView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public class DiscussionFragmentBindingImpl extends MatchEventDetailsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 and 1 are layouts that host includes, 2 and 3 are the included bindings,
        // and 4 to 9 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes are split between two hosts: toolbar_elevated under slot 0 fills slot 2,
        // while shadow_upwards under slot 1 fills slot 3.
        sIncludes.setIncludes(0, new String[]{"toolbar_elevated"}, new int[]{2}, new int[]{R.layout.toolbar_elevated});
        sIncludes.setIncludes(1, new String[]{"shadow_upwards"}, new int[]{3}, new int[]{R.layout.shadow_upwards});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.error_view, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.textInputView, 9);
    }

    private long mDirtyFlags = -1;
    /**
     * It is held here rather than in the superclass, so only this class invalidates, checks and
     * executes it.
     */
    private final DividerBinding shadowUpwards;

    public DiscussionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DiscussionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1; slot 1 goes in as a LinearLayout and slot 0 as a
        // ConstraintLayout, and the other slots are cast by the id table above.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1],
                (EmptyView) bindings[8], (ErrorView) bindings[7], (CardDiscussionHeader) bindings[4],
                (AbstractToolbarBinding) bindings[2], (RecyclerView) bindings[6],
                (ConstraintLayout) bindings[0], (SwipeRefreshLayout) bindings[5], (TextInputView) bindings[9]);
        this.container.setTag(null);
        this.shadowUpwards = (DividerBinding) bindings[3];
        // It is registered as a child right after assignment, before invalidateAll below reaches
        // it.
        this.setContainedBinding(this.shadowUpwards);
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one local field, 0x2 is the next bit up; any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is treated here as a child binding: it is invalidated, checked and executed
        // alongside shadowUpwards.
        this.toolbar.invalidateAll();
        this.shadowUpwards.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.shadowUpwards.hasPendingBindings()) {
            // It is checked last, so this point is reached only when this binding and the toolbar
            // both have nothing pending.
            return true;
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

        // Both children run their bindings within this pass, the toolbar first.
        this.executeBindingsOn(this.toolbar);
        this.executeBindingsOn(this.shadowUpwards);
    }
}
