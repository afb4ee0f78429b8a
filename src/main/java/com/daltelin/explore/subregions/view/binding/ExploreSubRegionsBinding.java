/*
 * Exposes the four child views of the sub-regions screen layout as final fields, so callers reach
 * them without lookups. The concrete subclass fills them from its mapped views and passes its
 * local-field count up to ViewDataBinding.
 */
package com.daltelin.explore.subregions.view.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public abstract class ExploreSubRegionsBinding extends ViewDataBinding {
  public final EmptyView emptyView;
  public final ErrorView errorView;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;

  protected ExploreSubRegionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ErrorView errorView, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
