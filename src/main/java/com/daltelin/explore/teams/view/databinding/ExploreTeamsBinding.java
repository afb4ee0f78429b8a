/*
 * Abstract holder of the four view references on the explore-teams screen: an empty-state view, an
 * error view, a progress bar and the list. A subclass looks these views up and passes them to the
 * constructor, which stores them once so callers can reach them directly.
 */
package com.daltelin.explore.teams.view.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public abstract class ExploreTeamsBinding extends ViewDataBinding {

  public final EmptyView emptyView;
  public final ErrorView errorView;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;

  protected ExploreTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ErrorView errorView, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
