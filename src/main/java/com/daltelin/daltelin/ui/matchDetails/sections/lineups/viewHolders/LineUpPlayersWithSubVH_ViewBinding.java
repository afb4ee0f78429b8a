/*
 * Looks up the views of a lineup row that shows a home player and an away player, and stores each
 * one in the matching field of the target holder. It routes taps on the two player layouts to the
 * holder's onHomePlayerClick and onAwayPlayerClick. It also copies a card elevation and a dash
 * string from resources. The constructor does all of this in one pass, and unbind undoes it by
 * nulling every field and removing both click listeners. Each binding instance can be unbound once
 * only.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.lineups.viewHolders;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.sections.lineups.customViews.LineupBallView;

public class LineUpPlayersWithSubVH_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set to null in unbind, and a null value is what marks the
   * binding as already cleared.
   */
  private LineUpPlayersWithSubVH target;

  /**
   * This keeps the home layout view apart from target.mHomePlayerLayout, so unbind can still reach
   * it to remove the listener after the target's fields have been nulled.
   */
  private View homePlayerLayoutView;

  /**
   * This keeps the away layout view for the same reason as homePlayerLayoutView: unbind detaches
   * its listener after target.mAwayPlayerLayout is nulled.
   */
  private View awayPlayerLayoutView;

  public LineUpPlayersWithSubVH_ViewBinding(final LineUpPlayersWithSubVH target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, each required lookup throws IllegalStateException with the
    // quoted field description in its message. A layout that loses one of these ids therefore
    // fails at bind time, not at the first use of the field.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.lineups_players_with_sub_vh_root_layout, "field 'mRootLayout'", FrameLayout.class);
    // The view is fetched untyped once so that the same instance can be cast into the field and
    // also given the click listener; castView then checks that it really is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.lineups_players_with_sub_vh_home_layout, "field 'mHomePlayerLayout' and method 'onHomePlayerClick'");
    target.mHomePlayerLayout = Utils.castView(view, R.id.lineups_players_with_sub_vh_home_layout, "field 'mHomePlayerLayout'", FrameLayout.class);
    homePlayerLayoutView = view;
    // The debouncing listener drops a burst of rapid taps, so a double tap leads to a single
    // onHomePlayerClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomePlayerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lineups_players_with_sub_vh_away_layout, "field 'mAwayPlayerLayout' and method 'onAwayPlayerClick'");
    target.mAwayPlayerLayout = Utils.castView(view, R.id.lineups_players_with_sub_vh_away_layout, "field 'mAwayPlayerLayout'", FrameLayout.class);
    awayPlayerLayoutView = view;
    // The away side is wired the same way as the home side, and it calls onAwayPlayerClick
    // instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAwayPlayerClick();
      }
    });
    // The divider is kept as a plain View with no type cast, so any view type under this id is
    // accepted.
    target.mDivider = Utils.findRequiredView(source, R.id.lineup_vh_player_divider, "field 'mDivider'");
    target.mHomeName = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_home_starting_name, "field 'mHomeName'", TextView.class);
    target.mHomeNumber = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_home_starting_number, "field 'mHomeNumber'", TextView.class);
    target.mHomeSubIcon = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_home_starting_sub_icon, "field 'mHomeSubIcon'", ImageView.class);
    target.mHomeDoubleSubIcon = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_home_sub_sub_icon, "field 'mHomeDoubleSubIcon'", ImageView.class);
    target.mHomeSubLayout = Utils.findRequiredViewAsType(source, R.id.lineups_players_with_sub_vh_home_sub_layout, "field 'mHomeSubLayout'", LinearLayout.class);
    target.mHomeSubDetails = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_home_starting_sub_on_details, "field 'mHomeSubDetails'", TextView.class);
    // The ball views for regular, penalty and own goal are checked against LineupBallView, so the
    // layout must use that custom view for these three ids on both sides.
    target.mHomeBallRegular = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_home_starting_ball_regular, "field 'mHomeBallRegular'", LineupBallView.class);
    target.mHomeBallPenalty = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_home_starting_ball_penalty, "field 'mHomeBallPenalty'", LineupBallView.class);
    target.mHomeBallOwnGoal = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_home_starting_ball_own_goal, "field 'mHomeBallOwnGoal'", LineupBallView.class);
    target.mHomeDoubleSubDetails = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_home_starting_double_sub_on_details, "field 'mHomeDoubleSubDetails'", TextView.class);
    target.mAwayName = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_away_starting_name, "field 'mAwayName'", TextView.class);
    target.mAwayNumber = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_away_starting_number, "field 'mAwayNumber'", TextView.class);
    target.mAwaySubIcon = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_away_starting_sub_icon, "field 'mAwaySubIcon'", ImageView.class);
    target.mAwayDoubleSubIcon = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_away_sub_sub_icon, "field 'mAwayDoubleSubIcon'", ImageView.class);
    target.mAwaySubLayout = Utils.findRequiredViewAsType(source, R.id.lineups_players_with_sub_vh_away_sub_layout, "field 'mAwaySubLayout'", LinearLayout.class);
    target.mAwaySubDetails = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_away_starting_sub_on_details, "field 'mAwaySubDetails'", TextView.class);
    target.mAwayBallRegular = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_away_starting_ball_regular, "field 'mAwayBallRegular'", LineupBallView.class);
    target.mAwayBallPenalty = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_away_starting_ball_penalty, "field 'mAwayBallPenalty'", LineupBallView.class);
    target.mAwayBallOwnGoal = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_away_starting_ball_own_goal, "field 'mAwayBallOwnGoal'", LineupBallView.class);
    target.mAwayDoubleSubDetails = Utils.findRequiredViewAsType(source, R.id.lineup_players_with_sub_away_starting_double_sub_on_details, "field 'mAwayDoubleSubDetails'", TextView.class);

    // Resources come from the context of the source view and are read once here, not on every data
    // bind.
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize turns the dimension into whole pixels by rounding, and any nonzero
    // size comes out as at least one pixel.
    target.mCardElevation = res.getDimensionPixelSize(R.dimen.cardview_default_elevation);
    target.mDash = res.getString(R.string.dash);
  }

  @Override
  public void unbind() {
    LineUpPlayersWithSubVH target = this.target;
    // A second unbind throws at this point instead of failing on the listener views below, which
    // the first call has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means the check above catches any later call.
    this.target = null;

    target.mRootLayout = null;
    target.mHomePlayerLayout = null;
    target.mAwayPlayerLayout = null;
    target.mDivider = null;
    target.mHomeName = null;
    target.mHomeNumber = null;
    target.mHomeSubIcon = null;
    target.mHomeDoubleSubIcon = null;
    target.mHomeSubLayout = null;
    target.mHomeSubDetails = null;
    target.mHomeBallRegular = null;
    target.mHomeBallPenalty = null;
    target.mHomeBallOwnGoal = null;
    target.mHomeDoubleSubDetails = null;
    target.mAwayName = null;
    target.mAwayNumber = null;
    target.mAwaySubIcon = null;
    target.mAwayDoubleSubIcon = null;
    target.mAwaySubLayout = null;
    target.mAwaySubDetails = null;
    target.mAwayBallRegular = null;
    target.mAwayBallPenalty = null;
    target.mAwayBallOwnGoal = null;
    target.mAwayDoubleSubDetails = null;

    // The listeners are removed through the stored views, since target.mHomePlayerLayout and
    // target.mAwayPlayerLayout were nulled above.
    homePlayerLayoutView.setOnClickListener(null);
    homePlayerLayoutView = null;
    awayPlayerLayoutView.setOnClickListener(null);
    awayPlayerLayoutView = null;
  }
}
