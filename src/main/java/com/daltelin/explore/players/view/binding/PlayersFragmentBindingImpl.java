/*
 * Concrete binding for the players fragment layout. The public constructor asks mapBindings to
 * fill five slots, with the root in slot 0 and the four views with ids in slots 1 to 4. The
 * private constructor then hands those views to PlayersFragmentBinding. The layout has no bound
 * variables, so the dirty flags only track whether a rebind pass is pending.
 */
package com.daltelin.explore.players.view.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.players.view.R;

public class PlayersFragmentBindingImpl extends PlayersFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view id to binding slot; the slot number decides which index of the bindings array each
     * view lands in.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.error_view, 4);
    }
    private final CoordinatorLayout coordinatorLayout;

    /**
     * All bits set, so hasPendingBindings() reports pending work until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public PlayersFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    private PlayersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by id mapping, not in order: 3 is the empty view, 4 the error view, 1
        // the progress bar and 2 the list.
        super(bindingComponent, root, 0
            , (com.daltelin.emptyview.EmptyView) bindings[3]
            , (com.daltelin.errorview.ErrorView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag after mapping; the four other views are located through
        // sViewsWithIds.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        // this layout has no bound variables, so only the dirty flags are cleared
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
