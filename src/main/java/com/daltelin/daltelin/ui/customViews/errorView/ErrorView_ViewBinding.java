/*
 * Wires an ErrorView's body, title, retry and image fields to views found by id, and nulls them on
 * unbind. The retry field is looked up as a TextView, so the layout's retry view must be one.
 */
package com.daltelin.daltelin.ui.customViews.errorView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class ErrorView_ViewBinding implements Unbinder {
  private ErrorView target;

  public ErrorView_ViewBinding(ErrorView target, View source) {
    this.target = target;

    target.mBody = Utils.findRequiredViewAsType(source, R.id.error_view_body, "field 'mBody'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.error_view_title, "field 'mTitle'", TextView.class);
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.error_view_retry, "field 'mRetry'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.error_view_imageView, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ErrorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.mBody = null;
    target.mTitle = null;
    target.mRetry = null;
    target.mImage = null;
  }
}
