/*
 * Base binding for the video list screen. It exposes the empty view, error view, progress bar,
 * recycler view and swipe-refresh layout as final fields, each set once in the constructor. It
 * declares no data variable, so callers work with the screen only through these view references.
 */
package com.daltelin.competition.videos.view.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public abstract class VideoListBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final ErrorView errorView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , EmptyView emptyView
    , ErrorView errorView
    , ProgressBar progressBar
    , RecyclerView recyclerView
    , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
