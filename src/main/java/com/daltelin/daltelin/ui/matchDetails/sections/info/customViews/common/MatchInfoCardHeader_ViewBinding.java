/*
 * Binder that ButterKnife.bind(MatchInfoCardHeader) uses to find the header's five child views by
 * id inside source. It assigns them to the target's package-private fields and routes clicks on
 * the close icon to onCloseClick. unbind undoes this by clearing the fields and the click
 * listener. A second unbind throws because target is already null.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class MatchInfoCardHeader_ViewBinding implements Unbinder {
  private MatchInfoCardHeader target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View dismissView;

  public MatchInfoCardHeader_ViewBinding(final MatchInfoCardHeader target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.match_info_card_header_icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.match_info_card_header_title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.match_info_card_header_subtitle, "field 'mSubtitle'", TextView.class);
    // The close view is looked up once and serves as both the mDismiss field and the click source.
    // The description string only feeds the error raised when the id is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.match_info_card_close, "field 'mDismiss' and method 'onCloseClick'");
    target.mDismiss = Utils.castView(view, R.id.match_info_card_close, "field 'mDismiss'", ImageView.class);
    dismissView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    MatchInfoCardHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mIcon = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mDismiss = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
