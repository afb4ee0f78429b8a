/*
 * Declares the typed views of the penalty discussion screen: a header, a swipe-to-refresh list,
 * empty and error views and a text input, plus the binding of an included toolbar layout. The
 * constructor stores each view and registers the toolbar binding as contained, which makes this
 * binding the toolbar binding's container.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader.PenaltyDiscussionHeader;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.TextInputView;

public abstract class PenaltyDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final PenaltyDiscussionHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputView textInput;

  protected PenaltyDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, EmptyView emptyView, ErrorView errorView, PenaltyDiscussionHeader header,
      AbstractToolbarBinding toolbarElevated, RecyclerView recyclerView, ConstraintLayout rootLayout,
      SwipeRefreshLayout swipeRefresh, TextInputView textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.header = header;
    this.toolbarElevated = toolbarElevated;
    // Must come after the assignment above, because it is passed the field that was just set.
    setContainedBinding(this.toolbarElevated);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.textInput = textInput;
  }

  /**
   * Declared after the constructor but still a final field that the constructor assigns. It holds
   * the binding of an included layout, not a view.
   */
  @NonNull
  public final AbstractToolbarBinding toolbarElevated;
}
