/*
 * Holds the four views of the competitions screen layout as public final fields: an empty state,
 * an error state, a progress indicator and the list. A subclass supplies these views, and the
 * binding component, root and observed-field count pass straight through to ViewDataBinding.
 */
package com.daltelin.explore.competitions.view.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public abstract class CompetitionsFragmentBinding extends ViewDataBinding {
  public final EmptyView emptyView;

  public final ErrorView errorView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  protected CompetitionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ErrorView errorView, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
