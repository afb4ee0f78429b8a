/*
 * Wires the progress bar, error view, empty view and swipe-refresh layout of a ContentManagerView
 * to child views found by id, and nulls them on unbind. The quoted string in each lookup names the
 * field in the error raised when the view is absent or of the wrong type.
 */
package com.daltelin.daltelin.ui.customViews.contentManagerView;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;

public class ContentManagerView_ViewBinding implements Unbinder {
  private ContentManagerView target;

  public ContentManagerView_ViewBinding(ContentManagerView target, View source) {
    this.target = target;

    // All four lookups are required, so the layout given as source must contain every one of these
    // ids.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.content_management_errorView, "field 'mErrorView'", ErrorView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.content_management_emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_management_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContentManagerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind usable once; a later call sees null and throws
    // IllegalStateException.
    this.target = null;

    target.mProgressBar = null;
    target.mErrorView = null;
    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;
  }
}
