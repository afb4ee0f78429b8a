/*
 * Exposes the match list screen's child views as typed, non-null final fields, so callers can
 * reach the list, its refresh wrapper, the scroller and the loading, empty and error views without
 * looking them up. A subclass finds the views and hands them to the constructor. The data-binding
 * base class keeps the root and the binding state.
 */
package com.daltelin.competition.matches.view.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;
import com.daltelin.quick.scroll.view.QuickScrollView;

public abstract class MatchListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QuickScrollView quickScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views must already be resolved by the caller; each field is set once here and never
   * changes afterwards.
   */
  protected MatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ErrorView errorView, ProgressBar progressBar,
      QuickScrollView quickScrollView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.quickScrollView = quickScrollView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
