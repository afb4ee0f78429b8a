/*
 * Binds a SubstitutionImageView to itself. A tap on the view calls onImageClick through a
 * debounced listener, and the three animation timing fields are read from platform integer
 * resources. unbind detaches the listener and throws if it is called a second time.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.substitution;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public class SubstitutionImageView_ViewBinding implements Unbinder {
  private SubstitutionImageView target;

  private View viewImage;

  public SubstitutionImageView_ViewBinding(final SubstitutionImageView target, View source) {
    this.target = target;

    viewImage = source;
    // The source view is the view itself, so this handles taps anywhere on the image.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClick();
      }
    });
    // The timings are read from the view's own context resources, which gives the platform's
    // short, medium and long animation times.
    Resources res = source.getContext().getResources();
    target.mAnimationDelay = res.getInteger(android.R.integer.config_longAnimTime);
    target.mAnimationDurationShort = res.getInteger(android.R.integer.config_shortAnimTime);
    target.mAnimationDurationMedium = res.getInteger(android.R.integer.config_mediumAnimTime);
  }

  @Override
  public void unbind() {
    SubstitutionImageView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewImage.setOnClickListener(null);
    viewImage = null;
  }
}
