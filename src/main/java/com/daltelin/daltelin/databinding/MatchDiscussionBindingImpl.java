/*
 * Concrete match discussion binding. Static tables describe two included layouts and six views
 * found by id, mapBindings fills a ten-slot array from the root, and the constructor casts each
 * slot into the parent's fields. The class owns two nested bindings, the toolbar held in viewModel
 * and the private upward shadow divider. invalidateAll, hasPendingBindings and executeBindings
 * each handle this binding's own dirty flags first and then pass the same call to both nested
 * bindings.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader.StateDiscussionHeader;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.TextInputView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public class MatchDiscussionBindingImpl extends MatchDiscussionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the container, 2 and 3 the two includes, and 4 to 9 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits inside slot 0, the root, and its binding lands in slot 2.
        sIncludes.setIncludes(0
                , new String[]{"toolbar_elevated"}
                , new int[]{2}
                , new int[]{R.layout.toolbar_elevated});
        // The shadow include sits inside slot 1, the container, and its binding lands in slot 3.
        sIncludes.setIncludes(1
                , new String[]{"shadow_upwards"}
                , new int[]{3}
                , new int[]{R.layout.shadow_upwards});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.error_view, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.textInputView, 9);
    }

    // views
    private final DividerBinding shadowUpwards;
    // isDirty Flags
    private long dirtyFlags = -1;

    public MatchDiscussionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MatchDiscussionBindingImpl(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // Slots are cast in parameter order, not slot order; for example slot 8 becomes emptyView
        // and slot 0 becomes rootLayout.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1]
                , (EmptyView) bindings[8], (ErrorView) bindings[7], (StateDiscussionHeader) bindings[4], (AbstractToolbarBinding) bindings[2], (RecyclerView) bindings[6], (ConstraintLayout) bindings[0], (SwipeRefreshLayout) bindings[5], (TextInputView) bindings[9]);
        this.containerLayout.setTag(null);
        // The shadow binding is kept only in this class and registered as contained so that it
        // takes part in the invalidation and rebind calls below.
        this.shadowUpwards = (DividerBinding) bindings[3];
        setContainedBinding(this.shadowUpwards);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing bits in; any nonzero value is enough to make
            // hasPendingBindings return true.
            dirtyFlags = 0x2L;
        }
        // Both nested bindings are marked dirty before requestRebind, so the coming rebind pass
        // finds work in them as well.
        viewModel.invalidateAll();
        shadowUpwards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer binding still reports pending work when either nested binding is dirty.
        if (viewModel.hasPendingBindings()) {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the nested bindings only after the local flags have been cleared: toolbar first,
        // then shadow.
        executeBindingsOn(viewModel);
        executeBindingsOn(shadowUpwards);
    }
}
