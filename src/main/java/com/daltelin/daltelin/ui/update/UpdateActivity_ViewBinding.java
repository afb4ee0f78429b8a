/*
 * Connects UpdateActivity to its layout: it sets the toolbar field, routes clicks on the button to
 * onUpdateClick and copies the link string from resources. unbind reverses this, and the retained
 * button reference exists only so its listener can be removed there.
 */
package com.daltelin.daltelin.ui.update;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  private View updateButton;

  @UiThread
  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'onUpdateClick'");
    updateButton = view;
    // The debouncing listener ignores repeat taps that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUpdateClick(clickedView);
      }
    });
    // The string is read once from the source view's resources at bind time, not on each click.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mPlayStoreUrl = res.getString(R.string.update_activity_app_store_url);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    updateButton.setOnClickListener(null);
    updateButton = null;
  }
}
