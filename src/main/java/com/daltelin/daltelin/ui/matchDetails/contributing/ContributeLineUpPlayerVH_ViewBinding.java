/*
 * Binds a squad row's root layout and its three text views to the holder's fields, and clears them
 * on unbind. Each lookup fails with a message naming the field if the view is missing or of
 * another type.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class ContributeLineUpPlayerVH_ViewBinding implements Unbinder {
  private ContributeLineUpPlayerVH target;

  public ContributeLineUpPlayerVH_ViewBinding(ContributeLineUpPlayerVH target, View source) {
    this.target = target;

    target.mPlayerRole = Utils.findRequiredViewAsType(source, R.id.report_line_up_view_holder_role, "field 'mPlayerRole'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.line_up_report_view_holder_rootView, "field 'mRootView'", FrameLayout.class);
    target.mPlayerName = Utils.findRequiredViewAsType(source, R.id.report_line_up_view_holder_player_name, "field 'mPlayerName'", TextView.class);
    target.mPlayerNumber = Utils.findRequiredViewAsType(source, R.id.report_line_up_view_holder_player_number, "field 'mPlayerNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ContributeLineUpPlayerVH target = this.target;
    // The target reference is dropped on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerRole = null;
    target.mRootView = null;
    target.mPlayerName = null;
    target.mPlayerNumber = null;
  }
}
