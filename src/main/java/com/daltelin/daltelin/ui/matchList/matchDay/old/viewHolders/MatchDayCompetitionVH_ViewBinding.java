/*
 * Connects MatchDayCompetitionVH to its item view. The constructor looks up each annotated view by
 * id, stores it in the holder's fields, and wires the overflow icon and the header area to
 * showPopup and onCardViewClick. unbind reverses this and may be called only once.
 */
package com.daltelin.daltelin.ui.matchList.matchDay.old.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class MatchDayCompetitionVH_ViewBinding implements Unbinder {
  private MatchDayCompetitionVH target;

  private View overflowMenuView;

  private View headerClickableAreaView;

  public MatchDayCompetitionVH_ViewBinding(final MatchDayCompetitionVH target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class; the string
    // names the field for that error message.
    target.mRoundStage = Utils.findRequiredViewAsType(source, R.id.match_day_competition_vh_round_stage, "field 'mRoundStage'", TextView.class);
    // The overflow icon is both a field and a click target, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.match_day_competition_vh_overflow_menu, "field 'mOverflowMenu' and method 'showPopup'");
    target.mOverflowMenu = Utils.castView(view, R.id.match_day_competition_vh_overflow_menu, "field 'mOverflowMenu'", ImageView.class);
    overflowMenuView = view;
    // Debouncing listeners drop further taps until the main thread has handled the first, so a
    // quick double tap runs showPopup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopup();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.match_day_competition_vh_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCompetitionName = Utils.findRequiredViewAsType(source, R.id.match_day_competition_vh_name, "field 'mCompetitionName'", TextView.class);
    target.mCompetitionFlag = Utils.findRequiredViewAsType(source, R.id.match_day_competition_vh_flag, "field 'mCompetitionFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.match_day_competition_vh_header_clickable_area, "method 'onCardViewClick'");
    // The header area is kept only here because the holder has no field for it, and unbind needs
    // it to remove the listener.
    headerClickableAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    MatchDayCompetitionVH target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoundStage = null;
    target.mOverflowMenu = null;
    target.mRecyclerView = null;
    target.mCompetitionName = null;
    target.mCompetitionFlag = null;

    // Removing the listeners stops the views from keeping the holder reachable through the click
    // callbacks.
    overflowMenuView.setOnClickListener(null);
    overflowMenuView = null;
    headerClickableAreaView.setOnClickListener(null);
    headerClickableAreaView = null;
  }
}
