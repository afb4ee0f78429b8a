/*
 * Declares the popular videos section binding: a root ConstraintLayout holding an icon, a title, a
 * progress bar, a content Group, a header Guideline, a RecyclerView and an ErrorView. Unlike the
 * team and competition headers, it has no model field and no setViewModel, so the views are
 * exposed for callers to drive directly. The constructor stores views a subclass has located, and
 * inflate creates instances for R.layout.videos_popular_view.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.errorview.ErrorView;
import com.daltelin.homefeed.R;

public abstract class VideosPopularViewBinding extends ViewDataBinding {
    @NonNull
    public final Group content;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final Guideline headerGuideline;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;

    protected VideosPopularViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group content
            , ErrorView errorView
            , Guideline headerGuideline
            , ImageView icon
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , ConstraintLayout root
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.errorView = errorView;
        this.headerGuideline = headerGuideline;
        this.icon = icon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.root = root;
        this.title = title;
    }

    // inflate
    @NonNull
    public static VideosPopularViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideosPopularViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add binding.getRoot() to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.videos_popular_view, root, attachToRoot, component);
    }
}
