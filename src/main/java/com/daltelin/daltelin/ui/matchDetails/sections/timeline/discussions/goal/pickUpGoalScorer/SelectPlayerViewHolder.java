/*
 * One row in a player list. bind shows a player's short name, shirt number and divider, and keeps
 * the goal flags. A tap on the row posts the stored player and flags on the default EventBus,
 * either as a scorer update or as a new pick depending on isUpdatingScorer.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal.pickUpGoalScorer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.eventBus.OnPlayerSelected;
import com.daltelin.daltelin.model.other.eventBus.OnScorerUpdated;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;

import org.greenrobot.eventbus.EventBus;

class SelectPlayerViewHolder extends RecyclerView.ViewHolder {
  private boolean isHomeGoal;
  private boolean isOwnGoal;
  private boolean isUpdatingScorer;
  private PlayerLineUp playerLineUp;

  @BindView(R.id.contribute_goal_player_vh_name)
  TextView mName;
  @BindView(R.id.contribute_goal_player_vh_number)
  TextView mNumber;
  @BindView(R.id.divider)
  View mDivider;

  SelectPlayerViewHolder(View view) {
    super(view);

    bindViews(view);
  }

  private void bindViews(View view) {
    ButterKnife.bind(this, view);
  }

  /**
   * Holders are reused, so every field and view is set again on each call, including clearing the
   * number text.
   */
  public void bind(boolean isHomeGoal, PlayerLineUp playerLineUp, boolean shouldHideDivider, boolean isOwnGoal, boolean isUpdatingScorer) {
    this.isUpdatingScorer = isUpdatingScorer;
    this.isHomeGoal = isHomeGoal;
    this.isOwnGoal = isOwnGoal;

    this.playerLineUp = playerLineUp;
    mName.setText(playerLineUp.getShortName());

    // -1 means the player has no shirt number
    if (playerLineUp.getNumberInt() != -1) {
      mNumber.setText(String.valueOf(playerLineUp.getNumber()));
    } else {
      mNumber.setText("");
    }

    mDivider.setVisibility(shouldHideDivider ? View.GONE : View.VISIBLE);
  }

  @OnClick(R.id.select_player_view_holder_rootLayout)
  public void onClick() {
    // SelectPlayer finishes on either event, so one tap closes the picker while it is listening.
    if (isUpdatingScorer) {
      EventBus.getDefault().post(new OnScorerUpdated(isHomeGoal, playerLineUp, isOwnGoal));
    } else {
      EventBus.getDefault().post(new OnPlayerSelected(isHomeGoal, playerLineUp, isOwnGoal));
    }
  }
}
