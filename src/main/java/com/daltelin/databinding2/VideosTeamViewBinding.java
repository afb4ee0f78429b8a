/*
 * Holds the views of the team videos header as public final fields set once in the constructor: an
 * icon, a title, a 'more' image, a progress bar, a content Group, a header Guideline, a
 * RecyclerView and an ErrorView under a root ConstraintLayout. A subclass finds the views in the
 * inflated layout and passes them up. Callers obtain an instance from inflate and then call
 * setViewModel so the subclass can rebind.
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
import com.daltelin.home.feed.view.list.videos.team.TeamVideosUIM;
import com.daltelin.homefeed.R;

/**
 * Base for the team videos header. It exposes the layout's views and holds the TeamVideosUIM bound
 * by the implementation.
 */
public abstract class VideosTeamViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Group content;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final Guideline headerGuideline;
    @NonNull
    public final ImageView more;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;
    /**
     * Null until setViewModel is called, and null again if null is passed.
     */
    protected TeamVideosUIM viewModel;

    protected VideosTeamViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , Group content
            , ErrorView errorView
            , Guideline headerGuideline
            , ImageView more
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , ConstraintLayout root
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.content = content;
        this.errorView = errorView;
        this.headerGuideline = headerGuideline;
        this.more = more;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.root = root;
        this.title = title;
    }

    // inflate
    @NonNull
    public static VideosTeamViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default DataBindingComponent, which is null unless one
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideosTeamViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.videos_team_view. The result is cast to this type, so the mapper must
        // map that layout to a VideosTeamViewBinding subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.videos_team_view, root, attachToRoot, component);
    }

    /**
     * A null model makes the next rebind pass null to both the icon and the title.
     */
    public abstract void setViewModel(@Nullable TeamVideosUIM viewModel);
}
