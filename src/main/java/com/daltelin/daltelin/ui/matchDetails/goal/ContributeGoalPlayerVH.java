/*
 * Renders one player row: the name, the shirt number or a dash, and a single label showing the
 * scorer or assister role. An extra own-goal label appears only on the scorer row. Because holders
 * are reused for other rows, bindPlayer sets every label's visibility on every call so nothing
 * from an earlier player stays visible.
 */
package com.daltelin.daltelin.ui.matchDetails.goal;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.matchDetails.contributing.ContributeGoalPlayer;

class ContributeGoalPlayerVH extends RecyclerView.ViewHolder {

    @BindView(R.id.contribute_goal_player_vh_name)
    TextView mName;
    @BindView(R.id.contribute_goal_player_vh_number)
    TextView mNumber;
    @BindView(R.id.contribute_goal_player_vh_scorer_label)
    TextView mScorerOrAssisterLabel;
    @BindView(R.id.contribute_goal_player_vh_og_label)
    TextView mOwnGoalLabel;

    ContributeGoalPlayerVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * The scorer role is checked first, so a player flagged both ways is shown only as scorer.
     * ownGoal affects only the scorer row.
     */
    public void bindPlayer(boolean ownGoal, ContributeGoalPlayer player) {
        mName.setText(player.getName());
        int number = player.getNumber();
        // A number of 0 or below is shown as the dash string.
        if (number > 0) {
            mNumber.setText(String.valueOf(number));
        } else {
            mNumber.setText(itemView.getContext().getString(R.string.dash));
        }
        if (player.isSelectedAsScorer()) {
            showScorerLabel();
            if (ownGoal) {
                mOwnGoalLabel.setVisibility(View.VISIBLE);
            } else {
                mOwnGoalLabel.setVisibility(View.GONE);
            }
        } else {
            if (player.isSelectedAsAssister()) {
                showAssisterLabel();
                mOwnGoalLabel.setVisibility(View.GONE);
            } else {
                mScorerOrAssisterLabel.setVisibility(View.GONE);
                mOwnGoalLabel.setVisibility(View.GONE);
            }
        }
    }

    private void showScorerLabel() {
        mScorerOrAssisterLabel.setVisibility(View.VISIBLE);
        mScorerOrAssisterLabel.setText(R.string.scoring_player);
        mScorerOrAssisterLabel.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        // The scorer style adds a background drawable, which a reused holder would keep if the
        // assister style did not reset it.
        mScorerOrAssisterLabel.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.scorer_label_background));
    }

    private void showAssisterLabel() {
        // Removes any scorer background left on this view from an earlier bind.
        mScorerOrAssisterLabel.setBackground(null);
        mScorerOrAssisterLabel.setVisibility(View.VISIBLE);
        mScorerOrAssisterLabel.setText(R.string.assisting_player);
        mScorerOrAssisterLabel.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.green_A700));
    }

}
