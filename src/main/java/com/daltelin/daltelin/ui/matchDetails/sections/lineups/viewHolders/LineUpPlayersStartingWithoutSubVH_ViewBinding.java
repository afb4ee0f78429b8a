/*
 * Connects one lineup row's views to a LineUpPlayersStartingWithoutSubVH holder. The constructor
 * looks up every required view in the source tree and assigns it to the holder's fields, wires the
 * two player layouts to the holder's click handlers, and copies a card elevation and a dash string
 * from resources. unbind reverses this: it nulls the holder's view fields and removes both click
 * listeners, and it may run only once.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.lineups.viewHolders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.sections.lineups.customViews.LineupBallView;

public class LineUpPlayersStartingWithoutSubVH_ViewBinding implements Unbinder {
  /**
   * The holder being filled in; unbind sets it to null, and that null is how a second unbind call
   * is detected.
   */
  private LineUpPlayersStartingWithoutSubVH target;

  /**
   * Untyped reference to the home layout, kept so unbind can detach its click listener after the
   * holder's own field has been cleared.
   */
  private View viewHomePlayerLayout;

  private View viewAwayPlayerLayout;

  /**
   * Each lookup fails at once if its id is absent from source; the quoted description names the
   * field so the error points at the binding that failed.
   */
  public LineUpPlayersStartingWithoutSubVH_ViewBinding(final LineUpPlayersStartingWithoutSubVH target,
      View source) {
    this.target = target;

    View view;
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.match_lineups_player_starting_without_sub_vh_root_layout, "field 'mRootLayout'", FrameLayout.class);
    target.mHomeStartingName = Utils.findRequiredViewAsType(source, R.id.lineups_players_home_starting_name, "field 'mHomeStartingName'", TextView.class);
    target.mHomeStartingNumber = Utils.findRequiredViewAsType(source, R.id.lineups_players_home_starting_number, "field 'mHomeStartingNumber'", TextView.class);
    target.mHomeStartingBallRegular = Utils.findRequiredViewAsType(source, R.id.lineups_players_home_starting_ball_regular, "field 'mHomeStartingBallRegular'", LineupBallView.class);
    target.mHomeStartingBallPenalty = Utils.findRequiredViewAsType(source, R.id.lineups_players_home_starting_ball_penalty, "field 'mHomeStartingBallPenalty'", LineupBallView.class);
    target.mHomeStartingBallOwnGoal = Utils.findRequiredViewAsType(source, R.id.lineups_vh_players_home_starting_ball_own_goal, "field 'mHomeStartingBallOwnGoal'", LineupBallView.class);
    target.mAwayStartingName = Utils.findRequiredViewAsType(source, R.id.lineups_players_away_starting_name, "field 'mAwayStartingName'", TextView.class);
    target.mAwayStartingNumber = Utils.findRequiredViewAsType(source, R.id.lineups_players_away_starting_number, "field 'mAwayStartingNumber'", TextView.class);
    target.mAwayStartingBallRegular = Utils.findRequiredViewAsType(source, R.id.lineups_players_away_starting_ball_regular, "field 'mAwayStartingBallRegular'", LineupBallView.class);
    target.mAwayStartingBallPenalty = Utils.findRequiredViewAsType(source, R.id.lineups_players_away_starting_ball_penalty, "field 'mAwayStartingBallPenalty'", LineupBallView.class);
    target.mAwayStartingBallOwnGoal = Utils.findRequiredViewAsType(source, R.id.lineups_players_away_starting_ball_own_goal, "field 'mAwayStartingBallOwnGoal'", LineupBallView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.lineups_players_divider, "field 'mDivider'");
    // The description names both the field and the click method, because this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.match_lineups_player_starting_without_sub_vh_home_player_layout, "field 'mHomePlayerLayout' and method 'onHomePlayerClick'");
    // castView checks that the view found is really a LinearLayout before storing it in the
    // holder's typed field.
    target.mHomePlayerLayout = Utils.castView(view, R.id.match_lineups_player_starting_without_sub_vh_home_player_layout, "field 'mHomePlayerLayout'", LinearLayout.class);
    viewHomePlayerLayout = view;
    // DebouncingOnClickListener drops further clicks until the main thread resets it, so a quick
    // double tap opens the player only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomePlayerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.match_lineups_player_starting_without_sub_vh_away_player_layout, "field 'mAwayPlayerLayout' and method 'onAwayPlayerClick'");
    target.mAwayPlayerLayout = Utils.castView(view, R.id.match_lineups_player_starting_without_sub_vh_away_player_layout, "field 'mAwayPlayerLayout'", LinearLayout.class);
    viewAwayPlayerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAwayPlayerClick();
      }
    });

    // Resources come from the row view's own context, so the dimension and string follow that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels, rounding rather than
    // truncating.
    target.mCardElevation = res.getDimensionPixelSize(R.dimen.cardview_default_elevation);
    target.mDash = res.getString(R.string.dash);
  }

  @Override
  public void unbind() {
    // Copy to a local first so the field can be cleared before the work starts.
    LineUpPlayersStartingWithoutSubVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field here makes any later unbind call throw instead of touching released
    // views.
    this.target = null;

    target.mRootLayout = null;
    target.mHomeStartingName = null;
    target.mHomeStartingNumber = null;
    target.mHomeStartingBallRegular = null;
    target.mHomeStartingBallPenalty = null;
    target.mHomeStartingBallOwnGoal = null;
    target.mAwayStartingName = null;
    target.mAwayStartingNumber = null;
    target.mAwayStartingBallRegular = null;
    target.mAwayStartingBallPenalty = null;
    target.mAwayStartingBallOwnGoal = null;
    target.mDivider = null;
    target.mHomePlayerLayout = null;
    target.mAwayPlayerLayout = null;

    // Detaching the listeners also drops the anonymous classes' hold on the holder, so the holder
    // is not kept alive through its views.
    viewHomePlayerLayout.setOnClickListener(null);
    viewHomePlayerLayout = null;
    viewAwayPlayerLayout.setOnClickListener(null);
    viewAwayPlayerLayout = null;
  }
}
