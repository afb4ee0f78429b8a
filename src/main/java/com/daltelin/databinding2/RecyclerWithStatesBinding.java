/*
 * Exposes the four state views of a list screen as public final fields: an empty view, an error
 * view, a progress bar and a RecyclerView. The constructor only stores the views a subclass passes
 * in, and no values are bound.
 */
package com.daltelin.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public abstract class RecyclerWithStatesBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never replaced.
   */
  public final EmptyView emptyView;

  public final ErrorView errorView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  protected RecyclerWithStatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ErrorView errorView, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
