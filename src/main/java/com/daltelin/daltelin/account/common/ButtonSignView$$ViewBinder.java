/*
 * Connects a ButtonSignView to its inflated children. Bind requires the button and the progress
 * bar by id and stores them in the view's fields, and unbind sets both back to null.
 */
package com.daltelin.daltelin.account.common;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class ButtonSignView$$ViewBinder<T extends com.daltelin.daltelin.account.common.ButtonSignView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_sign_button, "field 'mButton'");
    target.mButton = finder.castView(view, R.id.button_sign_button, "field 'mButton'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
  }

  /**
   * Both fields are null afterwards, so no method that reads them should run until bind is called
   * again.
   */
  @Override public void unbind(T target) {
    target.mButton = null;
    target.mProgressBar = null;
  }
}
