/*
 * Fills a match-state row from a VidiprinterEventState. The row shows a timer icon chosen by
 * isFullTime, a label looked up from the state code through MatchStateLabels, and each side's
 * score followed by its team name.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.viewHolders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.helpers.MatchStateLabels;
import com.daltelin.daltelin.model.other.vidiprinter.VidiprinterEventState;

public class VidiprinterEventStateVH extends RecyclerView.ViewHolder {

    // UI references
    @BindView(R.id.vidiprinter_event_state_icon)
    ImageView mIcon;
    @BindView(R.id.vidiprinter_event_state_label)
    TextView mLabel;
    @BindView(R.id.vidiprinter_event_state_away_team)
    TextView mAwayTeam;
    @BindView(R.id.vidiprinter_event_state_home_team)
    TextView mHomeTeam;

    // Other
    private Context context;

    public VidiprinterEventStateVH(View itemView) {
        super(itemView);

        init(itemView);
    }

    private void init(View itemView) {
        // Bind views using ButterKnife
        ButterKnife.bind(this, itemView);

        // Initialize member variables
        context = itemView.getContext();

        // Configure layout
        itemView.setClickable(true);
    }

    public void bindState(VidiprinterEventState state) {
        // Full time shows the timer icon; every other state shows the timer-off icon.
        mIcon.setImageResource(state.isFullTime()
                ? R.drawable.ic_timer_24dp
                : R.drawable.ic_timer_off_24dp
        );
        // The label text depends only on the state code, not on the teams or the score.
        mLabel.setText(MatchStateLabels.getLabel(state.getStateCode()));
        mHomeTeam.setText(formatScore(state.getTeamHome().getShortName(), state.getHomeGoals()));
        mAwayTeam.setText(formatScore(state.getTeamAway().getShortName(), state.getAwayGoals()));
    }

    /**
     * Same layout as the goal row: the score goes in the first slot and the team name in the
     * second.
     */
    private String formatScore(String teamName, String score) {
        return context.getString(R.string.format_stringOne_space_stringTwo, score, teamName);
    }
}
