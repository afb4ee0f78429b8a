/*
 * Shows one past meeting between two teams as a list row and opens that match's details screen
 * when the row is tapped. The adapter calls bindMatch for each position, which stores the match
 * and fills the four text views. The click handler reads the stored match later, so a row must be
 * bound before it can be clicked.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.headToHead;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.model.ui.matchDetails.info.headToHead.HeadToHeadMatch;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;

class HeadToHeadMatchVH extends RecyclerView.ViewHolder {

    @BindView(R.id.head_to_head_vh_date) TextView mTextViewDate;
    @BindView(R.id.head_to_head_vh_score) TextView mTextViewScore;
    @BindView(R.id.head_to_head_vh_name_home) TextView mTextViewHomeName;
    @BindView(R.id.head_to_head_vh_name_away) TextView mTextViewAwayName;

    /**
     * Set by bindMatch and read on click. Because RecyclerView reuses holders, this always holds
     * the match most recently bound to this row.
     */
    private HeadToHeadMatch match;

    HeadToHeadMatchVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindMatch(HeadToHeadMatch match) {
        this.match = match;
        mTextViewHomeName.setText(match.getHomeTeamName());
        mTextViewHomeName.setTextColor(match.getHomeTeamDisplayColor(itemView.getContext()));
        mTextViewAwayName.setText(match.getAwayTeamName());
        mTextViewAwayName.setTextColor(match.getAwayTeamDisplayColor(itemView.getContext()));
        mTextViewScore.setText(match.getMainScoreDisplayText(itemView.getContext()));
        mTextViewDate.setText(match.getDateToDisplay());
    }

    @OnClick
    public void onHeadToHeadMatchClick() {
        itemView.getContext().startActivity(MatchDetailsActivity.newIntent(itemView.getContext(), match.getId()));
        AnalyticsTracker.trackHeadToHeadMatchClick();
    }

}
