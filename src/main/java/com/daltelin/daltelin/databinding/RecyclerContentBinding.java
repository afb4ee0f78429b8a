/*
 * Abstract binding for a list area made of a recycler view, empty and error views and an included
 * loading indicator. The loading indicator's binding is registered as contained, so rebinds it
 * requests go through this parent.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;

public abstract class RecyclerContentBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final ErrorView errorView;
    /**
     * This is the include's binding object, not a view; its views are reached through it.
     */
    public final LoadingIndicatorBinding progressBar;
    public final RecyclerView recyclerView;

    protected RecyclerContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyView, ErrorView errorView, LoadingIndicatorBinding progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.progressBar = progressBar;
        setContainedBinding(this.progressBar);
        this.recyclerView = recyclerView;
    }

}
