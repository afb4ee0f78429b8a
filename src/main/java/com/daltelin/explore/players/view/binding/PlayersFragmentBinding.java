/*
 * Abstract binding for the players fragment layout, exposing its empty view, error view, progress
 * bar and list as public final fields set once in the constructor.
 */
package com.daltelin.explore.players.view.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public abstract class PlayersFragmentBinding extends ViewDataBinding {
  public final EmptyView emptyView;

  public final ErrorView errorView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * Subclasses resolve each view from the layout and pass it here; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected PlayersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ErrorView errorView, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
