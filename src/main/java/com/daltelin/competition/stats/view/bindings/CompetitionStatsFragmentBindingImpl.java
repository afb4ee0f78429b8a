/*
 * Maps the stats fragment layout into the typed view fields of CompetitionStatsFragmentBinding.
 * The static sViewsWithIds table tells mapBindings which slot each view id fills, and the private
 * constructor casts those slots into the parent's fields. The dirty-flag methods follow the
 * ViewDataBinding pattern, but executeBindings has no variables to push, so a rebind only clears
 * the flag.
 */
package com.daltelin.competition.stats.view.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.competition.videos.view.AppResources;
import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public class CompetitionStatsFragmentBindingImpl extends CompetitionStatsFragmentBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ResourceIds.progress_bar, 1);
        sViewsWithIds.put(AppResources.ResourceIds.swipe_refresh_layout, 2);
        sViewsWithIds.put(AppResources.ResourceIds.recycler_view, 3);
        sViewsWithIds.put(AppResources.ResourceIds.empty_view, 4);
        sViewsWithIds.put(AppResources.ResourceIds.error_view, 5);
    }

    private long mDirtyFlags = -1;

    // views
    private final ConstraintLayout rootLayout;

    public CompetitionStatsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the root plus the five id-mapped views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CompetitionStatsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor (empty, error, progress, list, swipe),
        // so the slots go 4, 5, 1, 3, 2.
        super(bindingComponent, root, 0,
                (EmptyView) bindings[4],
                (ErrorView) bindings[5],
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is found by its binding tag, which is cleared once the reference is held.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses.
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
        // Only resets the flags. There is nothing to push to the views, but clearing the flags
        // makes hasPendingBindings return false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
