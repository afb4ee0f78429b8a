/*
 * Connects an OwnGoalImageView to its arm and body images. It routes clicks on the whole view to
 * startSecondaryAnimation, through a listener that filters rapid repeated clicks. unbind clears
 * those fields and the listener, and throws IllegalStateException if called a second time.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class OwnGoalImageView_ViewBinding implements Unbinder {
  private OwnGoalImageView target;

  private View rootView;

  public OwnGoalImageView_ViewBinding(final OwnGoalImageView target, View source) {
    this.target = target;

    target.mArm = Utils.findRequiredViewAsType(source, R.id.arm, "field 'mArm'", ImageView.class);
    target.mBody = Utils.findRequiredViewAsType(source, R.id.body, "field 'mBody'", ImageView.class);
    rootView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSecondaryAnimation();
      }
    });
  }

  @Override
  public void unbind() {
    OwnGoalImageView target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArm = null;
    target.mBody = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
