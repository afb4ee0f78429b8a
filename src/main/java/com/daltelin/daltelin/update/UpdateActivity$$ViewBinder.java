/*
 * Wires UpdateActivity's annotated members: bind looks up the toolbar and update button in the
 * given source, attaches the click handler and reads the store URL string, while unbind clears the
 * toolbar reference only.
 */
package com.daltelin.daltelin.update;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltelin.daltelin.R;

public class UpdateActivity$$ViewBinder<T extends com.daltelin.daltelin.update.UpdateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.update_activity_button_update, "method 'onUpdateClick'");
    // The debouncing wrapper drops taps that follow too closely on an accepted one.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUpdateClick(p0);
        }
      });
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.mPlayStoreUrl = res.getString(R.string.update_activity_app_store_url);
  }

  /**
   * Only the view reference is released; the URL string and the click listener stay in place.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
