/*
 * Holds final references to the parts of a match event discussion screen: a container, empty and
 * error views, a discussion header, a RecyclerView, a ConstraintLayout content area, a
 * SwipeRefreshLayout, a text input view and a nested toolbar binding. A subclass constructor
 * supplies each of them after the views are found, and this class stores them. The toolbar alone
 * is registered with the parent binding as well.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader.CardDiscussionHeader;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.TextInputView;

public abstract class MatchEventDetailsBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final EmptyView emptyView;
    public final ErrorView errorView;
    public final CardDiscussionHeader discussionHeader;
    /**
     * This is a binding object for a separate toolbar layout rather than a view; the toolbar's own
     * views are reached through it.
     */
    public final AbstractToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextInputView inputView;

    protected MatchEventDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , EmptyView emptyView
        , ErrorView errorView
        , CardDiscussionHeader discussionHeader
        , AbstractToolbarBinding toolbar
        , RecyclerView recyclerView
        , ConstraintLayout contentLayout
        , SwipeRefreshLayout swipeRefresh
        , TextInputView inputView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.discussionHeader = discussionHeader;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one as its parent, so rebind requests from the toolbar
        // are routed through this binding; the field is assigned first because the call is given
        // its value.
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.inputView = inputView;
    }
}
