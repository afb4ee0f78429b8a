/*
 * Connects MatchDayMatchVH to its row view. Each annotated view is found by id and stored in the
 * holder, the root layout is wired to onRowClick, and the two bound colours are resolved from the
 * row's context. unbind clears the views and the listener, and it can run only once.
 */
package com.daltelin.daltelin.ui.matchList.matchDay.old.viewHolders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchList.matchDay.old.redCardsView.RedCardsView;

public class MatchDayMatchVH_ViewBinding implements Unbinder {
  private MatchDayMatchVH target;

  private View rootLayoutView;

  public MatchDayMatchVH_ViewBinding(final MatchDayMatchVH target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the row layout or the view has a different
    // class, naming the field in the message.
    target.mTopRightLabel = Utils.findRequiredViewAsType(source, R.id.match_day_match_vh_status, "field 'mTopRightLabel'", TextView.class);
    target.mHomeTeamName = Utils.findRequiredViewAsType(source, R.id.match_day_match_vh_team_home, "field 'mHomeTeamName'", TextView.class);
    target.mAwayTeamName = Utils.findRequiredViewAsType(source, R.id.match_day_match_vh_team_away, "field 'mAwayTeamName'", TextView.class);
    // The root layout is both the mRootLayout field and the click target, so it is found once,
    // cast to FrameLayout and kept for unbind.
    view = Utils.findRequiredView(source, R.id.match_day_match_vh_root_layout, "field 'mRootLayout' and method 'onRowClick'");
    target.mRootLayout = Utils.castView(view, R.id.match_day_match_vh_root_layout, "field 'mRootLayout'", FrameLayout.class);
    rootLayoutView = view;
    // Only the root layout gets a listener, so the whole row is the holder's single tap area.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClick();
      }
    });
    target.mCentralLabel = Utils.findRequiredViewAsType(source, R.id.match_day_match_vh_central_label, "field 'mCentralLabel'", TextView.class);
    target.mAggregateScore = Utils.findRequiredViewAsType(source, R.id.match_day_match_vh_score_aggregate, "field 'mAggregateScore'", TextView.class);
    target.mPenaltiesScore = Utils.findRequiredViewAsType(source, R.id.match_day_match_vh_score_penalties, "field 'mPenaltiesScore'", TextView.class);
    // The red-card views are cast to RedCardsView, so the layout must use that class at these ids.
    target.mHomeRedCards = Utils.findRequiredViewAsType(source, R.id.match_day_match_vh_home_red_cards, "field 'mHomeRedCards'", RedCardsView.class);
    target.mAwayRedCards = Utils.findRequiredViewAsType(source, R.id.match_day_match_vh_away_red_cards, "field 'mAwayRedCards'", RedCardsView.class);
    // The colours are resolved once here through ContextCompat from the row's context and stored
    // as plain int values.
    Context context = source.getContext();
    target.mTextBlackPrimary = ContextCompat.getColor(context, R.color.text_black_primary);
    target.mTextBlackSecondary = ContextCompat.getColor(context, R.color.text_black_secondary);
  }

  @Override
  public void unbind() {
    MatchDayMatchVH target = this.target;
    // A null target means unbind already ran, so the second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the int colour fields are left as they are.
    target.mTopRightLabel = null;
    target.mHomeTeamName = null;
    target.mAwayTeamName = null;
    target.mRootLayout = null;
    target.mCentralLabel = null;
    target.mAggregateScore = null;
    target.mPenaltiesScore = null;
    target.mHomeRedCards = null;
    target.mAwayRedCards = null;

    // Clearing the listener releases the anonymous callback, which holds a reference to the
    // holder.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
