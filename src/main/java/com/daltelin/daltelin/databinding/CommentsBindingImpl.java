/*
 * Fills the comments binding by walking the inflated view tree once. The static tables say which
 * views are reached by id and which two layouts are included. The public constructor maps the tree
 * into a ten-slot array, and the private constructor casts each slot into its field. After wiring,
 * invalidateAll marks everything dirty and schedules a rebind. hasPendingBindings and
 * executeBindings then read and clear the flags, forwarding to the toolbar and shadow child
 * bindings so their work happens in the same pass.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class CommentsBindingImpl extends CommentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover indices 0 through 9: slots 0 and 1 are the two containers, 2 and 3
        // receive the included toolbar and shadow bindings, and 4 to 9 are the views found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout is included inside the view at slot 0 and its binding is stored at
        // slot 2. Likewise the shadow layout sits inside slot 1 and lands at slot 3.
        sIncludes.setIncludes(
            0, new String[] {"toolbar_elevated"},
            new int[] {2}, new int[] {com.daltelin.daltelin.R.layout.toolbar_elevated});
        sIncludes.setIncludes(
            1, new String[] {"shadow_upwards"},
            new int[] {3}, new int[] {com.daltelin.daltelin.R.layout.shadow_upwards});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.error_view, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.textInputView, 9);
    }
    // views
    private final com.daltelin.daltelin.databinding.DividerBinding shadowUpwards;

    public CommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Delegates to the private constructor so the mapped array can be computed and passed in
        // one this(...) call, which Java requires to be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 the inner LinearLayout; the 1 passed
        // first is the local field count handed to the superclass.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.daltelin.daltelin.ui.customViews.emptyView.EmptyView) bindings[8]
            , (com.daltelin.daltelin.ui.customViews.errorView.ErrorView) bindings[7]
            , (com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader.CommentsDiscussionHeader) bindings[4]
            , (com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.TextInputView) bindings[9]
            );
        this.rootLayout.setTag(null);
        // The shadow binding has no public field, so it is kept here and registered as a child the
        // same way the toolbar is.
        this.shadowUpwards = (com.daltelin.daltelin.databinding.DividerBinding) bindings[3];
        setContainedBinding(this.shadowUpwards);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, because invalidateAll dereferences toolbar and
        // shadowUpwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, which is all hasPendingBindings checks.
                dirtyFlags = 0x2L;
        }
        // Children are invalidated too, so one full invalidation refreshes the included layouts as
        // well as this one.
        toolbar.invalidateAll();
        shadowUpwards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either child has any, checked in that order
            // and stopping at the first hit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (shadowUpwards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll arriving afterwards sets
            // the flags again and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs any pending bindings in the two children during this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(shadowUpwards);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
