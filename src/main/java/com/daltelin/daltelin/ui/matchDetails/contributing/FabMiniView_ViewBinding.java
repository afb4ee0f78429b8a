/*
 * Binds the mini button's label and button to their fields, failing with a named message if either
 * is missing or of the wrong type, and clears both on unbind.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class FabMiniView_ViewBinding implements Unbinder {
  private FabMiniView target;

  public FabMiniView_ViewBinding(FabMiniView target, View source) {
    this.target = target;

    target.mLabelText = Utils.findRequiredViewAsType(source, R.id.fab_mini_label_text, "field 'mLabelText'", TextView.class);
    target.mFabMini = Utils.findRequiredViewAsType(source, R.id.fab_mini_fab, "field 'mFabMini'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    FabMiniView target = this.target;
    // A second unbind throws because the target was dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelText = null;
    target.mFabMini = null;
  }
}
