/*
 * Exposes the views of the team matches list screen as final public fields: an empty view, an
 * error view, a progress bar, a quick-scroll view and the RecyclerView. It declares no bindable
 * variable, so it only gives typed access to these views.
 */
package com.daltelin.team.matches.view.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;
import com.daltelin.quick.scroll.view.QuickScrollView;

public abstract class TeamMatchesListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final QuickScrollView quickScrollView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views are stored as given, in parameter order, and the non-null annotations expect a
     * view in every position.
     */
    protected TeamMatchesListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, ErrorView errorView, ProgressBar progressBar, QuickScrollView quickScrollView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.quickScrollView = quickScrollView;
        this.recyclerView = recyclerView;
    }

}
