/*
 * Binds a VideoInnerViewState to one video item: the title string goes to the title view, the
 * relative time to the subtitle, and an id plus an ImageInfo quality to the thumbnail through
 * ImageBindingAdapter.setImage. Pending work lives in one dirty word under this object's lock,
 * with 0x1 for a replaced model and 0x2 for a full refresh. setViewModel and invalidateAll set
 * bits and request a rebind. executeBindings clears the word and, if either bit was set, reads all
 * four values and writes all three views.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.bindingadapters.ImageInfo;
import com.daltelin.home.feed.view.list.videos.inner.VideoInnerViewState;
import com.daltelin.homefeed.BR;

public class VideosInnerVideoVhBindingImpl extends VideosInnerVideoVhBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id. Every view carries an expression and is located by its binding
     * tag: the root at slot 0, the thumbnail at 1, the subtitle at 2 and the title at 3.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public VideosInnerVideoVhBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private VideosInnerVideoVhBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Each of the four views had a tag only for mapping, and clearing the tags before
        // setRootTag leaves those tag slots free.
        this.title.setTag(null);
        this.root.setTag(null);
        this.thumbnail.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable VideoInnerViewState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, then read the model and touch the views outside
            // it.
            mDirtyFlags = 0;
        }
        String valueOfViewModelRelativeTime = null;
        String viewModelTitle = null;
        VideoInnerViewState viewModel = this.viewModel;
        String valueOfViewModelTitle = null;
        String viewModelYoutubeId = null;
        ImageInfo viewModelQuality = null;
        ImageInfo valueOfViewModelQuality = null;
        String viewModelRelativeTime = null;
        String valueOfViewModelYoutubeId = null;

        // Example: setViewModel on a clean item sets 0x1, and 0x1 & 0x3 is non-zero, so the
        // quality, relative time, title and id are all read together. A null model leaves all four
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.quality
                viewModelQuality = viewModel.getQuality();
                // read viewModel.relativeTime
                viewModelRelativeTime = viewModel.getRelativeTime();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.youtubeId
                viewModelYoutubeId = viewModel.getYoutubeId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.quality
            valueOfViewModelQuality = viewModelQuality;
            // read viewModel.relativeTime
            valueOfViewModelRelativeTime = viewModelRelativeTime;
            // read viewModel.title
            valueOfViewModelTitle = viewModelTitle;
            // read viewModel.youtubeId
            valueOfViewModelYoutubeId = viewModelYoutubeId;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, valueOfViewModelTitle);
            // The trailing false is passed unchanged to setImage on every rebind.
            ImageBindingAdapter.setImage(this.thumbnail, valueOfViewModelYoutubeId, valueOfViewModelQuality, false);
            TextViewBindingAdapter.setText(this.subtitle, valueOfViewModelRelativeTime);
        }
    }
}
