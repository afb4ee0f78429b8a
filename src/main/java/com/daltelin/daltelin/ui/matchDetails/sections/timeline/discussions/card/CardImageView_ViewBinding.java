/*
 * Binds CardImageView: it sets a debounced click listener on the view itself that calls
 * onImageClick, and it copies the platform's long, short and medium animation times from resources
 * into the view's fields. unbind removes the listener and throws if called again; it does not
 * touch the duration fields.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.card;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public class CardImageView_ViewBinding implements Unbinder {
  private CardImageView target;

  private View clickView;

  public CardImageView_ViewBinding(final CardImageView target, View source) {
    this.target = target;

    // Kept so that unbind can remove the click listener from the view.
    clickView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mAnimationDurationLong = res.getInteger(android.R.integer.config_longAnimTime);
    target.mAnimationDurationShort = res.getInteger(android.R.integer.config_shortAnimTime);
    target.mAnimationDurationMedium = res.getInteger(android.R.integer.config_mediumAnimTime);
  }

  @Override
  public void unbind() {
    CardImageView target = this.target;
    // A second unbind fails instead of clearing the listener twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
