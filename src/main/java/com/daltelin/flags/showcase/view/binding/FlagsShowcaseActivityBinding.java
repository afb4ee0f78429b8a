/*
 * Holds typed references to the six views of the flags showcase screen: toolbar, pull-to-refresh
 * container, list, progress bar, error view and empty view. Subclasses locate the views and pass
 * them to the constructor, which stores them in public final fields that callers use directly.
 */
package com.daltelin.flags.showcase.view.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public abstract class FlagsShowcaseActivityBinding extends ViewDataBinding {
  public final EmptyView emptyView;

  public final ErrorView errorView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  protected FlagsShowcaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ErrorView errorView, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    // Passes the count of observable fields on to ViewDataBinding; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }
}
