/*
 * Connects an AboutActivity to its layout. Bind looks up the toolbar and the version text view by
 * id, fails if either is missing, casts each one and stores it in the activity's field. Unbind
 * clears both fields.
 */
package com.daltelin.daltelin.about;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class AboutActivity$$ViewBinder<T extends com.daltelin.daltelin.about.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.about_activity_textView_app_version, "field 'mAppVersion'");
    target.mAppVersion = finder.castView(view, R.id.about_activity_textView_app_version, "field 'mAppVersion'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mAppVersion = null;
  }
}
