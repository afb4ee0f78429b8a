/*
 * Abstract binding for the substitution discussion screen. It exposes the header, a
 * swipe-to-refresh list with empty and error states, the text input and the container, plus the
 * included toolbar as a nested binding. The constructor registers that toolbar binding as a child
 * of this one, and the subclass then cascades invalidation and binding passes to it.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeader;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.TextInputView;

public abstract class SubstitutionDiscussionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final SubstitutionDiscussionHeader headerView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Unlike most handles here, the root constraint layout is public on this binding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextInputView textInput;
    /**
     * Wraps the included toolbar layout, so its views are reached through this binding and not as
     * fields of this class.
     */
    @Nullable
    public final AbstractToolbarBinding toolbarBinding;

    protected SubstitutionDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, EmptyView emptyView, ErrorView errorView, SubstitutionDiscussionHeader headerView, AbstractToolbarBinding toolbarBinding, RecyclerView recyclerView, ConstraintLayout rootLayout, SwipeRefreshLayout swipeRefresh, TextInputView textInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.headerView = headerView;
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar binding as contained by this one right after assignment, which
        // links the child to its parent binding.
        setContainedBinding(this.toolbarBinding);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
        this.textInput = textInput;
    }

}
