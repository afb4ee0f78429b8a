/*
 * Binds TeamFragment's text view and root layout by resource id from the given source view,
 * casting each to its field's type, and clears both fields on unbind.
 */
package com.daltelin.daltelin.account.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class TeamFragment$$ViewBinder<T extends TeamFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textView, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.team_view_root_layout, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, R.id.team_view_root_layout, "field 'mRootLayout'");
  }

  /**
   * The fragment calls this from onDestroyView, so it keeps no view references after its view is
   * gone.
   */
  @Override public void unbind(T target) {
    target.mTextView = null;
    target.mRootLayout = null;
  }
}
