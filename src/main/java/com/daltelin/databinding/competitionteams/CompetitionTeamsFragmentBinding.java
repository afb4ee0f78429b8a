/*
 * Base binding for the competition teams screen layout, exposing its five views with ids as public
 * final fields: empty state, error state, progress bar, list and the pull-to-refresh wrapper. The
 * subclass finds these views in the inflated layout and passes them up through the constructor. It
 * also passes the count of observable local fields on to ViewDataBinding.
 */
package com.daltelin.databinding.competitionteams;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public abstract class CompetitionTeamsFragmentBinding extends ViewDataBinding {
  public final EmptyView emptyView;
  public final ErrorView errorView;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  protected CompetitionTeamsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EmptyView emptyView, ErrorView errorView, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
