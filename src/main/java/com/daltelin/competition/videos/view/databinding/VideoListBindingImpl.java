/*
 * Binds the video list layout, which has no data variables. A static table links five view
 * resource ids to array slots, and the constructor casts those slots into the base fields. The
 * dirty flag only tracks whether the single startup pass has run. executeBindings() writes no
 * view, so after it runs hasPendingBindings() turns false and stays false until invalidateAll() is
 * called again.
 */
package com.daltelin.competition.videos.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public class VideoListBindingImpl extends VideoListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        // Maps each view's resource id to its slot in the bindings array, so progress_bar lands in
        // slot 1 and error_view in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.daltelin.competition.videos.view.AppResources.ResourceIds.progress_bar, 1);
        sViewsWithIds.put(com.daltelin.competition.videos.view.AppResources.ResourceIds.swipe_refresh_layout, 2);
        sViewsWithIds.put(com.daltelin.competition.videos.view.AppResources.ResourceIds.recycler_view, 3);
        sViewsWithIds.put(com.daltelin.competition.videos.view.AppResources.ResourceIds.empty_view, 4);
        sViewsWithIds.put(com.daltelin.competition.videos.view.AppResources.ResourceIds.error_view, 5);
    }
    public VideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout at 0 plus the five ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyView) bindings[4]
            , (ErrorView) bindings[5]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is no variable to mark as changed. Any nonzero value
            // keeps hasPendingBindings() true until executeBindings() runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether any binding still has to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is bound here; only the pending flags are cleared.
    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock only resets hasPendingBindings() to false; no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
