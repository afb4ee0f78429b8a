/*
 * Binds LoadingView's three view fields by id from a source view and clears them again in unbind,
 * which may run only once for each binding object.
 */
package com.daltelin.daltelin.ui.customViews.loadingView;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  public LoadingView_ViewBinding(LoadingView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, so the
    // layout must contain all three views.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mEmptyMessage = Utils.findRequiredViewAsType(source, R.id.loading_view_textView_empty, "field 'mEmptyMessage'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.loading_view_textView_error, "field 'mErrorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mEmptyMessage = null;
    target.mErrorMessage = null;
  }
}
