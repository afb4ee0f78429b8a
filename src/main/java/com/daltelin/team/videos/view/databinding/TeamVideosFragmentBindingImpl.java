/*
 * Connects the team_videos_fragment layout to its root ConstraintLayout and its four child views
 * that carry ids. It binds no variables, so its one dirty bit only shows whether an invalidateAll
 * is pending, and executeBindings just clears that bit.
 */
package com.daltelin.team.videos.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;
import com.daltelin.team.videos.view.R;

public class TeamVideosFragmentBindingImpl extends TeamVideosFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these views
        // take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.error_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    private long dirtyFlags = -1;

    public TeamVideosFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TeamVideosFragmentBindingImpl(
            DataBindingComponent bindingComponent,
            View root, 
            Object[] bindings) {
        // The slots follow sViewsWithIds: 2 is the empty view, 3 the error view, 1 the progress
        // bar and 4 the recycler view.
        super(bindingComponent, root, 0, (EmptyView) bindings[2]
            , (ErrorView) bindings[3]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because no variable needs its own bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the only work done, so hasPendingBindings returns false after a
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
