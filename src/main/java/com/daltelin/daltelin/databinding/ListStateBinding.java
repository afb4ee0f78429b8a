/*
 * Declares the typed view handles for a list screen layout: a recycler view plus empty, error and
 * progress views. The concrete subclass locates each view and passes it up through the
 * constructor. With no setters, callers show, hide or fill these views directly.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;

public abstract class ListStateBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each view arrives already cast from the subclass's bindings array, and is stored once in a
     * final field.
     */
    protected ListStateBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, ErrorView errorView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
