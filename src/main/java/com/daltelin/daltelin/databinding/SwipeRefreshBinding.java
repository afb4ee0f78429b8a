/*
 * Holds the views of a swipe-to-refresh layout: the refresh container, a progress bar, an error
 * view and an empty view. They are supplied once by a subclass, and no state or setter is
 * declared.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeRefreshBinding extends ViewDataBinding {

    public final com.daltelin.daltelin.ui.customViews.emptyView.EmptyView emptyView;

    public final com.daltelin.daltelin.ui.customViews.errorView.ErrorView errorView;

    public final ProgressBar progressBar;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * Views arrive already found and cast; _localFieldCount goes to ViewDataBinding.
     */
    protected SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, com.daltelin.daltelin.ui.customViews.emptyView.EmptyView emptyView, com.daltelin.daltelin.ui.customViews.errorView.ErrorView errorView, ProgressBar progressBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
    }

}
