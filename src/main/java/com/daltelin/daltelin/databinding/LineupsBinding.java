/*
 * Declares the lineups screen binding. It holds the screen's list, refresh layout, progress bar,
 * empty and error views, the starting and bench buttons with their shadow, and an included toolbar
 * binding, which it registers as a child binding.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public abstract class LineupsBinding extends ViewDataBinding {
    @NonNull
    public final TextView benchButton;
    @NonNull
    public final View buttonsShadow;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView startingButton;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * A nested binding for the included toolbar layout rather than a view.
     */
    @NonNull
    public final AbstractToolbarBinding toolbar;

    /**
     * Parameters arrive in the order the subclass passes its mapped slots; each is stored in the
     * field of the same name.
     */
    protected LineupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView benchButton, View buttonsShadow,
                             EmptyView emptyView, ErrorView errorView, AbstractToolbarBinding toolbar,
                             ProgressBar progressBar, RecyclerView recyclerView, TextView startingButton,
                             SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benchButton = benchButton;
        this.buttonsShadow = buttonsShadow;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.toolbar = toolbar;
        // Registers the toolbar as contained, so rebind requests from the toolbar are passed up to
        // this binding.
        setContainedBinding(this.toolbar);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.startingButton = startingButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
