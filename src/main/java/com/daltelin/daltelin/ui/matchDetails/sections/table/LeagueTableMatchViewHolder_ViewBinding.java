/*
 * Connects LeagueTableMatchViewHolder to its row layout. It assigns each annotated field from the
 * source view by id and type, and sends clicks on the root layout to launchTeamDetails. unbind
 * reverses this by nulling every field and removing the root listener. A binding can be cleared
 * only once, and a second unbind throws.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.table;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class LeagueTableMatchViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is nulled by unbind, and a null value means the bindings are
   * already cleared.
   */
  private LeagueTableMatchViewHolder target;

  /**
   * This holds the clickable root view separately, so its listener can still be removed after
   * target.mRootLayout has been nulled.
   */
  private View rootLayoutView;

  public LeagueTableMatchViewHolder_ViewBinding(final LeagueTableMatchViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the field, and a view of the wrong type
    // also fails, so the layout must match these ids and classes exactly.
    target.mPoints = Utils.findRequiredViewAsType(source, R.id.leagueTablePoints, "field 'mPoints'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.leagueTableRank, "field 'mRank'", TextView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.leagueTableClubName, "field 'mTeamName'", TextView.class);
    target.mGamesWon = Utils.findRequiredViewAsType(source, R.id.leagueTableGamesWon, "field 'mGamesWon'", TextView.class);
    target.mGamesDraw = Utils.findRequiredViewAsType(source, R.id.leagueTableGamesDraw, "field 'mGamesDraw'", TextView.class);
    target.mGamesLost = Utils.findRequiredViewAsType(source, R.id.leagueTableGamesLost, "field 'mGamesLost'", TextView.class);
    target.mGamesPlayed = Utils.findRequiredViewAsType(source, R.id.leagueTableGamesPlayed, "field 'mGamesPlayed'", TextView.class);
    // The root view is fetched once untyped, so the same instance serves both as the LinearLayout
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.leagueTableRootLayout, "field 'mRootLayout' and method 'launchTeamDetails'");
    target.mRootLayout = Utils.castView(view, R.id.leagueTableRootLayout, "field 'mRootLayout'", LinearLayout.class);
    rootLayoutView = view;
    // A debounced listener collapses rapid repeated taps into one launchTeamDetails call, so quick
    // taps start team details once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.launchTeamDetails();
      }
    });
    target.mPointsAdjustmentText = Utils.findRequiredViewAsType(source, R.id.pointsAdjustmentText, "field 'mPointsAdjustmentText'", TextView.class);
    target.mGoalsDifferential = Utils.findRequiredViewAsType(source, R.id.leagueTableGoalsDifferential, "field 'mGoalsDifferential'", TextView.class);
    target.mPositionColorIndicator = Utils.findRequiredViewAsType(source, R.id.positionColorIndicator, "field 'mPositionColorIndicator'", FrameLayout.class);
    target.mPointsAdjustmentLayout = Utils.findRequiredViewAsType(source, R.id.pointsAdjustmentLayout, "field 'mPointsAdjustmentLayout'", FrameLayout.class);
    target.mPositionColorIndicator2 = Utils.findRequiredViewAsType(source, R.id.positionColorIndicator2, "field 'mPositionColorIndicator2'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LeagueTableMatchViewHolder target = this.target;
    // Calling unbind twice throws here rather than failing with a null rootLayoutView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPoints = null;
    target.mRank = null;
    target.mTeamName = null;
    target.mGamesWon = null;
    target.mGamesDraw = null;
    target.mGamesLost = null;
    target.mGamesPlayed = null;
    target.mRootLayout = null;
    target.mPointsAdjustmentText = null;
    target.mGoalsDifferential = null;
    target.mPositionColorIndicator = null;
    target.mPointsAdjustmentLayout = null;
    target.mPositionColorIndicator2 = null;

    // The listener is detached through the stored view, because the target's field was nulled just
    // above.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
