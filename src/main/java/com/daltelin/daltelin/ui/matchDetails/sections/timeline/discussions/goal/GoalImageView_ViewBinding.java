/*
 * Wires a GoalImageView to its inflated views. It looks up the ball and shadow images and makes a
 * click anywhere on the view start the secondary animation. It also copies three platform
 * animation durations into the target's fields. unbind undoes the view and listener wiring and may
 * run only once.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class GoalImageView_ViewBinding implements Unbinder {
  private GoalImageView target;

  private View rootView;

  public GoalImageView_ViewBinding(final GoalImageView target, View source) {
    this.target = target;

    target.mBall = Utils.findRequiredViewAsType(source, R.id.ball, "field 'mBall'", ImageView.class);
    target.mShadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'mShadow'", ImageView.class);
    rootView = source;
    // The listener is set on the whole source view, so a tap anywhere on it counts, and the
    // debouncing base class filters rapid repeated clicks.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSecondaryAnimation();
      }
    });
    Resources res = source.getContext().getResources();
    // The start offset reuses the platform's long animation time rather than a separate value.
    target.mAnimationStartOffset = res.getInteger(android.R.integer.config_longAnimTime);
    target.mAnimationDurationShort = res.getInteger(android.R.integer.config_shortAnimTime);
    target.mAnimationDurationMedium = res.getInteger(android.R.integer.config_mediumAnimTime);
  }

  @Override
  public void unbind() {
    GoalImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBall = null;
    target.mShadow = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
