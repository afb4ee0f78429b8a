/*
 * Wires an EmptyView's title, subtitle, image and CountDownView fields to views found by id, and
 * nulls them on unbind. Every lookup is required, so the layout must include a countdown view
 * alongside the text and image.
 */
package com.daltelin.daltelin.ui.customViews.emptyView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.countdown.CountDownView;

public class EmptyView_ViewBinding implements Unbinder {
  private EmptyView target;

  public EmptyView_ViewBinding(EmptyView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.empty_view_title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.empty_view_subtitle, "field 'mSubtitle'", TextView.class);
    target.mEmptyViewImage = Utils.findRequiredViewAsType(source, R.id.empty_view_imageView, "field 'mEmptyViewImage'", ImageView.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.empty_view_countdown, "field 'mCountDownView'", CountDownView.class);
  }

  @Override
  public void unbind() {
    EmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before clearing fields so the bindings can be released only once; a repeat
    // throws.
    this.target = null;

    target.mTitle = null;
    target.mSubtitle = null;
    target.mEmptyViewImage = null;
    target.mCountDownView = null;
  }
}
