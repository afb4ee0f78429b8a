/*
 * Base binding for the team videos fragment layout. It holds the empty view, error view, progress
 * bar and recycler view for callers to use directly, and it declares no binding variables.
 */
package com.daltelin.team.videos.view.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public abstract class TeamVideosFragmentBinding extends ViewDataBinding {

  public final EmptyView emptyView;
  public final ErrorView errorView;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;

  protected TeamVideosFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      EmptyView emptyView, ErrorView errorView, ProgressBar progressBar,
      RecyclerView recyclerView) {
    // localFieldCount is the number of observable fields the binding tracks, and it is passed
    // straight to ViewDataBinding.
    super(bindingComponent, root, localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
