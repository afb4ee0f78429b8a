/*
 * Fills one league table row with rank, short team name, games played, won, drawn and lost, goal
 * difference and points, plus a coloured position stripe and an optional points-adjustment line.
 * The constructor binds the annotated views and caches the item's context. The bind methods store
 * the team and refresh every view, and a tap on the row then opens team details for that stored
 * team. Holders are reused, so each bind must overwrite everything a previous team set, including
 * background, colours and the visibility of the adjustment layout.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.table;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.team.TeamLeagueTableOld;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;

public class LeagueTableMatchViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.leagueTablePoints) TextView mPoints;
  @BindView(R.id.leagueTableRank) TextView mRank;
  @BindView(R.id.leagueTableClubName) TextView mTeamName;
  @BindView(R.id.leagueTableGamesWon) TextView mGamesWon;
  @BindView(R.id.leagueTableGamesDraw) TextView mGamesDraw;
  @BindView(R.id.leagueTableGamesLost) TextView mGamesLost;
  @BindView(R.id.leagueTableGamesPlayed) TextView mGamesPlayed;
  @BindView(R.id.leagueTableRootLayout) LinearLayout mRootLayout;
  @BindView(R.id.pointsAdjustmentText) TextView mPointsAdjustmentText;
  @BindView(R.id.leagueTableGoalsDifferential) TextView mGoalsDifferential;
  @BindView(R.id.positionColorIndicator) FrameLayout mPositionColorIndicator;
  @BindView(R.id.pointsAdjustmentLayout) FrameLayout mPointsAdjustmentLayout;
  @BindView(R.id.positionColorIndicator2) FrameLayout mPositionColorIndicator2;

  /**
   * This is the team from the latest bind and stays null until the first bind, so
   * launchTeamDetails does nothing on a row that has never been bound.
   */
  private TeamLeagueTableOld team;
  private Context context;

  public LeagueTableMatchViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    initContext();
  }

  /**
   * A tap anywhere on the root layout ends here, through the listener that the view binding
   * attaches.
   */
  @OnClick(R.id.leagueTableRootLayout)
  public void launchTeamDetails() {
    if (team != null) {
      TeamDetailsActivity.launch(context, team.getId());
    }
  }

  private void initContext() {
    context = itemView.getContext();
  }

  /**
   * This binds the row with the normal background, the same as bindTeamWithSelection with false.
   */
  public void bindTeam(TeamLeagueTableOld team) {
    bindTeamWithSelection(team, false);
  }

  public void bindTeamWithSelection(TeamLeagueTableOld team, boolean isSelected) {
    this.team = team;

    // The background is set on every bind so that a recycled holder does not keep the selected
    // look of the row it showed before.
    mRootLayout.setBackgroundResource(isSelected ? R.drawable.touch_feedback_primary_app_selected : R.drawable.touch_feedback_primary_app);
    mRank.setText(team.getPosition());
    mTeamName.setText(team.getShortName());
    mGamesPlayed.setText(team.getGamesPlayed());
    mGamesWon.setText(team.getWins());
    mGamesDraw.setText(team.getDraws());
    mGamesLost.setText(team.getLosses());
    mGoalsDifferential.setText(team.getGoalDiff());
    mPoints.setText(team.getPoints());

    int leagueClassColour;
    // The class code chooses a colour resource. Codes 1 and 2 share league_table_class_1, and from
    // there each code maps one step down: code 3 gives class_2 and code 4 gives class_3. Codes 7
    // to 9, along with any other unlisted value, fall through to transparent.
    switch (team.getLeagueTableClassInt()) {
      case 0:
        leagueClassColour = R.color.league_table_class_0;
        break;
      case 1:
        leagueClassColour = R.color.league_table_class_1;
        break;
      case 2:
        leagueClassColour = R.color.league_table_class_1;
        break;
      case 3:
        leagueClassColour = R.color.league_table_class_2;
        break;
      case 4:
        leagueClassColour = R.color.league_table_class_3;
        break;
      case 5:
        leagueClassColour = R.color.league_table_class_4;
        break;
      case 6:
        leagueClassColour = R.color.league_table_class_5;
        break;
      case 10:
        leagueClassColour = R.color.league_table_class_10;
        break;
      case 11:
        leagueClassColour = R.color.league_table_class_11;
        break;
      case 12:
        leagueClassColour = R.color.league_table_class_12;
        break;
      default:
        leagueClassColour = android.R.color.transparent;
        break;
    }
    // The default case is still resolved to a real transparent colour, so a recycled row loses the
    // stripe colour of its previous team instead of keeping it.
    mPositionColorIndicator.setBackgroundColor(ContextCompat.getColor(context, leagueClassColour));

    if (team.hasPointsAdjustments()) {
      mPointsAdjustmentLayout.setVisibility(View.VISIBLE);
      // The second indicator gets the same colour, so the stripe beside the adjustment text
      // matches the row above it.
      mPositionColorIndicator2.setBackgroundColor(ContextCompat.getColor(context, leagueClassColour));
      mPointsAdjustmentText.setText(context.getString(R.string.format_league_table_points_adjustment,
          team.getAdjustmentPoints()));
    } else {
      // GONE hides the adjustment line and frees its space, and it also resets holders that showed
      // an adjustment for an earlier team.
      mPointsAdjustmentLayout.setVisibility(View.GONE);
    }
  }
}
