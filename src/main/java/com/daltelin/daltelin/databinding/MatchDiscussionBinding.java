/*
 * Holds typed references to every view of the match discussion screen: the root and container
 * layouts, header, list, swipe-to-refresh wrapper, error and empty views, and the text input. The
 * viewModel field is not a model but the nested AbstractToolbarBinding of an included layout. The
 * constructor registers it with setContainedBinding so that the outer binding is set as its
 * container. Each field is final and assigned once, after ViewDataBinding's constructor has run.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader.StateDiscussionHeader;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.TextInputView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public abstract class MatchDiscussionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final StateDiscussionHeader headerView;

    @NonNull
    public final AbstractToolbarBinding viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextInputView textInputView;

    protected MatchDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout containerLayout,
                                     EmptyView emptyView,
                                     ErrorView errorView,
                                     StateDiscussionHeader headerView,
                                     AbstractToolbarBinding viewModel,
                                     RecyclerView recyclerView,
                                     ConstraintLayout rootLayout,
                                     SwipeRefreshLayout swipeRefresh,
                                     TextInputView textInputView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.headerView = headerView;
        this.viewModel = viewModel;
        // Must come after the assignment on the line above, because it receives this.viewModel.
        setContainedBinding(this.viewModel);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
        this.textInputView = textInputView;
    }
}
