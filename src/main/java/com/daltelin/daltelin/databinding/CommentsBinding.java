/*
 * Holds typed references to the views of a comments screen as public final fields, so callers
 * reach each view without lookups. A subclass passes in the views it has already located through
 * the protected constructor. The constructor stores each one and registers the toolbar's own
 * binding as a child. The class declares no bound variables and only carries view references plus
 * the toolbar sub-binding.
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
import com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader.CommentsDiscussionHeader;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.TextInputView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public abstract class CommentsBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final EmptyView emptyView;

  public final ErrorView errorView;

  public final CommentsDiscussionHeader headerLayout;

  public final AbstractToolbarBinding toolbar;

  public final RecyclerView recyclerView;

  public final ConstraintLayout contentLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextInputView textInputView;

  /**
   * The leading three arguments go straight to the superclass; the rest arrive already cast to
   * their view types.
   */
  protected CommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, EmptyView emptyView, ErrorView errorView,
      CommentsDiscussionHeader headerLayout, AbstractToolbarBinding toolbar,
      RecyclerView recyclerView, ConstraintLayout contentLayout, SwipeRefreshLayout swipeRefresh,
      TextInputView textInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child, so lifecycle and pending-binding handling on this
    // binding also reaches the included toolbar. It must follow the assignment above because it
    // reads that field.
    setContainedBinding(this.toolbar);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.swipeRefresh = swipeRefresh;
    this.textInputView = textInputView;
  }
}
