/*
 * Looks up the cross and whistle images inside the source view and makes a click anywhere on that
 * source run runSecondaryAnimation, using DebouncingOnClickListener, which filters closely
 * repeated clicks. unbind nulls both fields and removes the click listener; a second call throws
 * IllegalStateException.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.state;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class StateImageView_ViewBinding implements Unbinder {
  private StateImageView target;

  /**
   * The clicked view is kept so unbind can detach the listener from it.
   */
  private View clickView;

  public StateImageView_ViewBinding(final StateImageView target, View source) {
    this.target = target;

    target.mCross = Utils.findRequiredViewAsType(source, R.id.state_image_view_cross, "field 'mCross'", ImageView.class);
    target.mWhistle = Utils.findRequiredViewAsType(source, R.id.state_image_view_whistle, "field 'mWhistle'", ImageView.class);
    clickView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.runSecondaryAnimation();
      }
    });
  }

  @Override
  public void unbind() {
    StateImageView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCross = null;
    target.mWhistle = null;

    // Removing the listener stops clicks from reaching the target after its fields have been
    // nulled.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
