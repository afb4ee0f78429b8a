/*
 * Assigns the five child views of a PollAnimatedResult from its layout by id, and clears them
 * again on unbind. No click listeners are attached, so unbind only sets fields to null. It throws
 * if the bindings were already cleared.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class PollAnimatedResult_ViewBinding implements Unbinder {
  private PollAnimatedResult target;

  public PollAnimatedResult_ViewBinding(PollAnimatedResult target, View source) {
    this.target = target;

    // Plain views are fetched with findRequiredView. The typed ones use findRequiredViewAsType,
    // which also checks the class. Each call throws if its id is absent.
    target.mLeftView = Utils.findRequiredView(source, R.id.left_animated_result, "field 'mLeftView'");
    target.mRightView = Utils.findRequiredView(source, R.id.right_animated_result, "field 'mRightView'");
    target.mImageViewLeft = Utils.findRequiredViewAsType(source, R.id.poll_triangle_left, "field 'mImageViewLeft'", ImageView.class);
    target.mImageViewRight = Utils.findRequiredViewAsType(source, R.id.poll_triangle_right, "field 'mImageViewRight'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.poll_result_relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PollAnimatedResult target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftView = null;
    target.mRightView = null;
    target.mImageViewLeft = null;
    target.mImageViewRight = null;
    target.mRelativeLayout = null;
  }
}
