/*
 * Binds a TeamVideosArgs value and a HomeFeedNavigation handler onto the TeamVideosView at the
 * root of the item layout. Each setter stores its value, sets its own dirty bit and schedules a
 * rebind. executeBindings then takes and clears the flags under the lock and forwards only the
 * values whose bit, or the invalidate-all bit, is set.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.home.feed.view.HomeFeedNavigation;
import com.daltelin.home.feed.view.list.videos.team.TeamVideosArgs;
import com.daltelin.home.feed.view.list.videos.team.TeamVideosView;
import com.daltelin.homefeed.BR;

public class TeamVideosVhBindingImpl extends TeamVideosVhBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final TeamVideosView teamVideosView;

    private long mDirtyFlags = -1;

    public TeamVideosVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TeamVideosVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.teamVideosView = (TeamVideosView) bindings[0];
        this.teamVideosView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks invalidate all, leaving 0x1 for args and 0x2 for the navigation
                // handler.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

        @Override
        public void setArgs(TeamVideosArgs Args) {
            this.args = Args;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.args);
            super.requestRebind();
        }
        @Override
        public void setNavigationHandler(HomeFeedNavigation NavigationHandler) {
            this.navigationHandler = NavigationHandler;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.navigationHandler);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the setters' lock means a value set after this
            // point keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamVideosArgs args = this.args;
        HomeFeedNavigation navigationHandler = this.navigationHandler;

        // The mask 0x5 combines the args bit with invalidate all. For example, flags of 0x2 after
        // only setNavigationHandler skip this call, while 0x4 after construction passes both
        // values.
        if ((dirtyFlags & 0x5L) != 0) {
            this.teamVideosView.setArgs(args);
        }
        // The mask 0x6 pairs the handler bit with invalidate all, so a lone setArgs (flags 0x1)
        // leaves the handler untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.teamVideosView.setNavigationHandler(navigationHandler);
        }
    }

}
