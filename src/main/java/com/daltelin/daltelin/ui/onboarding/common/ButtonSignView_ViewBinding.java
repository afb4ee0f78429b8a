/*
 * Looks up the button and progress bar by id in the inflated view and stores them in the view's
 * fields; unbind clears them again.
 */
package com.daltelin.daltelin.ui.onboarding.common;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class ButtonSignView_ViewBinding implements Unbinder {
  private ButtonSignView target;

  public ButtonSignView_ViewBinding(ButtonSignView target, View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.button_sign_button, "field 'mButton'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.button_sign_progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ButtonSignView target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mProgressBar = null;
  }
}
