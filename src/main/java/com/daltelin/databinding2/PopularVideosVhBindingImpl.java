/*
 * Binds a PopularVideosArgs value onto the PopularVideosView at the root of the item layout.
 * setArgs stores the value, sets a dirty bit and schedules a rebind. executeBindings then takes
 * and clears the flags under the lock and forwards the args when the args bit or the
 * invalidate-all bit is set.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.home.feed.view.list.videos.popular.PopularVideosArgs;
import com.daltelin.home.feed.view.list.videos.popular.PopularVideosView;
import com.daltelin.homefeed.BR;

public class PopularVideosVhBindingImpl extends PopularVideosVhBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final PopularVideosView popularVideosView;

    private long mDirtyFlags = -1;

    public PopularVideosVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PopularVideosVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.popularVideosView = (PopularVideosView) bindings[0];
        this.popularVideosView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all and bit 0x1 belongs to args, so a full invalidation
                // alone still matches the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        public void setArgs(PopularVideosArgs Args) {
            this.args = Args;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.args);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock the setter also takes, so a setArgs
        // arriving after this point sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopularVideosArgs args = this.args;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so args
        // is passed to the view even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.popularVideosView.setArgs(args);
        }
    }

}
