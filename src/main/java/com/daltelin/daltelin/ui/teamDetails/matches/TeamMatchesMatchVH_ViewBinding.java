/*
 * Makes the item view of the holder the click target for onCardViewClick, through ButterKnife's
 * debouncing listener, and reads the two card margins from resources as pixel sizes. unbind
 * removes the click listener and drops both references, and a second unbind throws.
 */
package com.daltelin.daltelin.ui.teamDetails.matches;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.daltelin.daltelin.R;

public class TeamMatchesMatchVH_ViewBinding implements Unbinder {
  private TeamMatchesMatchVH target;

  private View view;

  public TeamMatchesMatchVH_ViewBinding(final TeamMatchesMatchVH target, View source) {
    this.target = target;

    this.view = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardViewClick();
      }
    });
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels, giving at least one pixel for
    // any nonzero size.
    target.mCardVerticalMargin = res.getDimensionPixelSize(R.dimen.cardView_vertical_margin);
    target.mCardHorizontalMargin = res.getDimensionPixelSize(R.dimen.cardView_horizontal_margin);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
