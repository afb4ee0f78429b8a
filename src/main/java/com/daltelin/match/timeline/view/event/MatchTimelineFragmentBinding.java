/*
 * Exposes the views of the match timeline screen layout as public fields and inflates that layout
 * through the data binding library. It declares no binding variables, so callers use it only to
 * reach the list, refresh, progress, empty and error views. The concrete subclass looks these
 * views up and hands them to the constructor.
 */
package com.daltelin.match.timeline.view.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;
import com.daltelin.match.timeline.view.AppResources;

public abstract class MatchTimelineFragmentBinding extends ViewDataBinding {

  public final EmptyView emptyView;
  public final ErrorView errorView;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final ConstraintLayout rootLayout;
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * rootLayout arrives as a view argument like the others. In the shown subclass it is slot 0,
   * which is the layout's own root view.
   */
  protected MatchTimelineFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      EmptyView emptyView, ErrorView errorView, ProgressBar progressBar,
      RecyclerView recyclerView,
      ConstraintLayout rootLayout, SwipeRefreshLayout swipeRefresh) {
    super(bindingComponent, root, localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
  }

  public static MatchTimelineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchTimelineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Casts whatever binding inflateInternal creates for match_timeline_fragment. The cast holds
    // only if that layout maps to a subclass of this type.
    return (MatchTimelineFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.match_timeline_fragment, root, attachToRoot, bindingComponent);
  }
}
