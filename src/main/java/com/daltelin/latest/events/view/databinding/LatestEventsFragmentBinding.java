/*
 * Holds the views of the latest events screen: an EmptyView, an ErrorView, a ProgressBar, a
 * RecyclerView and the ConstraintLayout root. The fields are fixed at construction and there is no
 * bound variable, so the binding only gives typed access to these views.
 */
package com.daltelin.latest.events.view.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public abstract class LatestEventsFragmentBinding extends ViewDataBinding {
  public final EmptyView emptyView;

  public final ErrorView errorView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  protected LatestEventsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ErrorView errorView, ProgressBar progressBar, RecyclerView recyclerView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }
}
