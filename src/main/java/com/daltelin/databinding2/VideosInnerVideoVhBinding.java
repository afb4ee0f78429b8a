/*
 * Declares the binding for a single video item: a root ConstraintLayout with a thumbnail image, a
 * title and a subtitle, plus the VideoInnerViewState shown. The constructor stores views a
 * subclass has already located. inflate creates an instance for R.layout.videos_inner_video_vh,
 * and setViewModel, left to the subclass, supplies the data.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.home.feed.view.list.videos.inner.VideoInnerViewState;
import com.daltelin.homefeed.R;

public abstract class VideosInnerVideoVhBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView subtitle;
    /**
     * Only setViewModel in the subclass writes this field.
     */
    protected VideoInnerViewState viewModel;

    protected VideosInnerVideoVhBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , ConstraintLayout root
            , ImageView thumbnail
            , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.root = root;
        this.thumbnail = thumbnail;
        this.subtitle = subtitle;
    }

    // inflate
    @NonNull
    public static VideosInnerVideoVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component. An attachToRoot of true adds the inflated
        // item to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideosInnerVideoVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.videos_inner_video_vh, root, attachToRoot, component);
    }

    /**
     * Accepts null, in which case all three views are bound with null values.
     */
    public abstract void setViewModel(@Nullable VideoInnerViewState viewModel);

}
