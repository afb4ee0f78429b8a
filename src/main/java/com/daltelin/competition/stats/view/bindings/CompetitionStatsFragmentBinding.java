/*
 * Holds typed references to the five views that make up the stats screen's loading, list, empty
 * and error states. It declares no bindable variables, so its only role is typed view access. The
 * concrete subclass supplies the views from the inflated layout through the protected constructor.
 */
package com.daltelin.competition.stats.view.bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public abstract class CompetitionStatsFragmentBinding extends ViewDataBinding {

    public final EmptyView emptyView;
    public final ErrorView errorView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected CompetitionStatsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyView emptyView, ErrorView errorView, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // _localFieldCount is passed through to ViewDataBinding; the subclass gives 0 because it
        // tracks nothing observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
