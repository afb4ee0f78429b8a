/*
 * Builds the list binding by finding its views by id and passing them to the parent constructor.
 * The layout has no variables, so the dirty flags only record whether the first pass has run.
 * invalidateAll sets a single bit and asks for a rebind, executeBindings just clears it, and
 * hasPendingBindings stays true until that pass.
 */
package com.daltelin.team.matches.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;
import com.daltelin.quick.scroll.view.QuickScrollView;
import com.daltelin.team.matches.view.R;

public class TeamMatchesListBindingImpl extends TeamMatchesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout constraintLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings returns; slot 0 holds the root
        // ConstraintLayout, so there are six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.error_view, 3);
        sViewsWithIds.put(R.id.quick_scroll_view, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public TeamMatchesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TeamMatchesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow these slot numbers, not the order of the declarations: slot 2 is the
        // empty view and slot 1 the progress bar. A slot holding a different view type would throw
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (EmptyView) bindings[2]
                , (ErrorView) bindings[3]
                , (ProgressBar) bindings[1]
                , (QuickScrollView) bindings[4]
                , (RecyclerView) bindings[5]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x1, so hasPendingBindings keeps returning true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // this layout has no variables, so only the pending flags are cleared
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
