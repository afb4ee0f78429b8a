/*
 * Holds direct references to the four views of a screen that shows a list, an empty state and a
 * progress bar; a subclass constructor fills them once.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Callers must pass the views in this order, and the local field count goes to ViewDataBinding
     * unchanged.
     */
    protected EmptyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, ConstraintLayout root, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
