/*
 * Binder that ButterKnife.bind(FormView) uses to assign the card's header, two team graphs,
 * divider and graph container from source into the target's fields. It also attaches a click
 * listener to the header that calls onCardViewHeaderClick. unbind clears all five fields and
 * detaches that listener, and a second call throws IllegalStateException.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.form;

import android.support.percent.PercentFrameLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common.MatchInfoCardHeader;

public class FormView_ViewBinding implements Unbinder {
  private FormView target;

  /**
   * The header view whose click listener unbind has to clear.
   */
  private View headerView;

  public FormView_ViewBinding(final FormView target, View source) {
    this.target = target;

    View view;
    target.mHomeForm = Utils.findRequiredViewAsType(source, R.id.form_view_home, "field 'mHomeForm'", TeamFormView.class);
    target.mAwayForm = Utils.findRequiredViewAsType(source, R.id.form_view_away, "field 'mAwayForm'", TeamFormView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.match_info_card_divider, "field 'mDivider'");
    target.mGraphs = Utils.findRequiredViewAsType(source, R.id.form_view_graphs, "field 'mGraphs'", PercentFrameLayout.class);
    // One lookup serves both the header field and its click handler. The cast to
    // MatchInfoCardHeader fails here if a different view type uses that id.
    view = Utils.findRequiredView(source, R.id.form_view_vh_card_header, "field 'mMatchInfoCardHeader' and method 'onCardViewHeaderClick'");
    target.mMatchInfoCardHeader = Utils.castView(view, R.id.form_view_vh_card_header, "field 'mMatchInfoCardHeader'", MatchInfoCardHeader.class);
    headerView = view;
    // Setting this listener makes the header clickable. FormView then turns clickable off until
    // match info loads, so clicks arrive only after that point.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCardViewHeaderClick();
      }
    });
  }

  @Override
  public void unbind() {
    FormView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeForm = null;
    target.mAwayForm = null;
    target.mDivider = null;
    target.mGraphs = null;
    target.mMatchInfoCardHeader = null;

    headerView.setOnClickListener(null);
    headerView = null;
  }
}
