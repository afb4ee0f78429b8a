/*
 * Binds the line-up activity's toolbar, two mode buttons and list to their fields by resource id,
 * and clears those fields on unbind. Each lookup fails with a message naming the field if the view
 * is missing or is of another type.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class ContributeLineUpActivity_ViewBinding implements Unbinder {
  private ContributeLineUpActivity target;

  public ContributeLineUpActivity_ViewBinding(ContributeLineUpActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSubs = Utils.findRequiredViewAsType(source, R.id.report_line_up_activity_button_subs, "field 'mSubs'", Button.class);
    target.mStarting = Utils.findRequiredViewAsType(source, R.id.report_line_up_activity_button_starting, "field 'mStarting'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_line_up_activity_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContributeLineUpActivity target = this.target;
    // Dropping the target on the first unbind makes a second call throw instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSubs = null;
    target.mStarting = null;
    target.mRecyclerView = null;
  }
}
