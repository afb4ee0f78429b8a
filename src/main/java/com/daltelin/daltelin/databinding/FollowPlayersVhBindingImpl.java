/*
 * Finds the followed players section's header, arrow and list by id and passes them, with the
 * root, to the abstract binding. The layout declares no variables, so its dirty flag is only set
 * by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;

/**
 * Binds follow_players_vh. The layout has no variables; the header, arrow and list are found by id.
 */
public class FollowPlayersVhBindingImpl extends FollowPlayersVhBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Slot 0 is the root, so the views with ids take slots 1 to 3.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FollowPlayersVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FollowPlayersVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arrow is slot 2 and header slot 1; the casts follow the superclass parameter order, not
        // the slot numbers.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[3], (ConstraintLayout) bindings[0]);
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as there is no variable to track.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
