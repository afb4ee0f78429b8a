/*
 * Holds the views of a screen layout with an empty view, an error view, an included loading
 * indicator, a NestedScrollView, a RecyclerView with a divider and an included league-table
 * glossary, all under a ConstraintLayout root. The constructor stores each view once and registers
 * both included bindings as contained in this one. ScreenStateFragmentBinding extends it to map
 * the layout and to drive the binding passes, including those of the two includes.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;

/**
 * Base abstract class for the ScreenStateFragmentBinding.
 */
public abstract class ScreenStateBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ErrorView errorView;
    @Nullable
    public final LeagueTableGlossaryBinding leagueTableGlossary;
    @Nullable
    public final LoadingIndicatorBinding progressBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected ScreenStateBinding(Object bindingComponent, View root, int localFieldCount,
                                 View divider, EmptyView emptyView, ErrorView errorView,
                                 LeagueTableGlossaryBinding leagueTableGlossary, LoadingIndicatorBinding progressBar,
                                 NestedScrollView nestedScrollView, RecyclerView recyclerView,
                                 ConstraintLayout rootLayout) {

        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.leagueTableGlossary = leagueTableGlossary;
        // Links the included glossary binding to this one so that its rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.leagueTableGlossary);
        this.progressBar = progressBar;
        // Same link for the loading indicator include.
        setContainedBinding(this.progressBar);
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
