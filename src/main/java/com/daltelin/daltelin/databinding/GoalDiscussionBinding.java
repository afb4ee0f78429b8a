/*
 * Abstract binding for the goal discussion screen. It exposes the content and root layouts, the
 * empty and error views, the text input, the header, the recycler view, the swipe refresh and an
 * included toolbar binding. The constructor stores views located by the subclass and registers the
 * toolbar as a contained binding.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader.GoalDiscussionHeader;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.TextInputView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public abstract class GoalDiscussionBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final EmptyView emptyView;
    public final ErrorView errorView;
    public final TextInputView inputView;
    public final GoalDiscussionHeader headerView;
    /**
     * This is a nested binding rather than a view; the toolbar's own views are reached through it.
     */
    public final AbstractToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout swipeRefresh;

    protected GoalDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout, EmptyView emptyView, ErrorView errorView, TextInputView inputView, GoalDiscussionHeader headerView, AbstractToolbarBinding toolbar, RecyclerView recyclerView, ConstraintLayout rootLayout, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.inputView = inputView;
        this.headerView = headerView;
        this.toolbar = toolbar;
        // Registering it as contained makes a rebind requested by the toolbar binding go through
        // this parent binding.
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
    }
}
