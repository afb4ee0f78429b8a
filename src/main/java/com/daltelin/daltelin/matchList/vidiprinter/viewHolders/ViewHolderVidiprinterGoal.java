/*
 * Binds a goal event to one vidiprinter row. The constructor looks up four text views once.
 * setData shows or hides a penalty or own-goal label, writes both teams with their goal counts,
 * darkens the scoring side's team, and writes the scorer with the match minute.
 */
package com.daltelin.daltelin.matchList.vidiprinter.viewHolders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventGoal;
import com.daltelin.daltelin.matchDetails.ViewHolder;
import com.daltelin.daltelin.utils.UtilsMatch;

public class ViewHolderVidiprinterGoal extends ViewHolder {

    private final Context mContext;
    private final TextView mScorer;
    private final TextView mTeamAway;
    private final TextView mTeamHome;
    private final TextView mTextView_SpecialGoalLabel;

    public ViewHolderVidiprinterGoal(View itemView) {
        super(itemView);

        mContext = itemView.getContext();

        mTeamHome = (TextView) itemView.findViewById(R.id.view_holder_vidiprinter_event_goal_local_team_body);
        mTeamAway = (TextView) itemView.findViewById(R.id.view_holder_vidiprinter_event_goal_away_team_body);
        mScorer = (TextView) itemView.findViewById(R.id.view_holder_vidiprinter_event_goal_scorer_body);
        mTextView_SpecialGoalLabel = (TextView) itemView.findViewById(R.id.view_holder_vidiprinter_event_goal_body_special_label);
    }

    public void setData(VidiprinterEventGoal vidiprinterEventGoal) {

        // The label is shown for either special kind and hidden otherwise, so each bind sets its
        // visibility explicitly rather than relying on an earlier state.
        if (vidiprinterEventGoal.isPenalty() || vidiprinterEventGoal.isOwnGoal()) {

            mTextView_SpecialGoalLabel.setVisibility(View.VISIBLE);

            // When an event is flagged as both penalty and own goal, the penalty acronym wins
            // because it is checked first.
            if (vidiprinterEventGoal.isPenalty()) {
                mTextView_SpecialGoalLabel.setText(R.string.match_event_goal_penalty_acronym);
            } else {
                mTextView_SpecialGoalLabel.setText(R.string.match_event_goal_own_acronym);
            }

        } else {
            // GONE, not INVISIBLE, so a plain goal row takes no space for the label.
            mTextView_SpecialGoalLabel.setVisibility(View.GONE);
        }


        mTeamHome.setText(mContext.getString(R.string.format_vidiprinter_team_goal, vidiprinterEventGoal.getHomeGoals(), vidiprinterEventGoal.getTeamHome().getShortName()));
        // Only an exact "H" gives the home team the darker 87 colour, and only an exact "A" does
        // so for the away team on the next lines. Any other side value leaves both teams in the
        // lighter 54 colour.
        mTeamHome.setTextColor(vidiprinterEventGoal.getScoringSide().equals("H") ? ContextCompat.getColor(mContext, R.color.black_text_87) : ContextCompat.getColor(mContext, R.color.black_secondary_text_and_icons_54));

        mTeamAway.setTextColor(vidiprinterEventGoal.getScoringSide().equals("A") ? ContextCompat.getColor(mContext, R.color.black_text_87) : ContextCompat.getColor(mContext, R.color.black_secondary_text_and_icons_54));
        mTeamAway.setText(mContext.getString(R.string.format_vidiprinter_team_goal, vidiprinterEventGoal.getAwayGoals(), vidiprinterEventGoal.getTeamAway().getShortName()));


        // The scorer format takes the player's short name and the minute from
        // UtilsMatch.getMatchMinute applied to the event's match time.
        mScorer.setText(mContext.getString(R.string.format_vidiprinter_goal_scorer, vidiprinterEventGoal.getScorer().getShortName(), UtilsMatch.getMatchMinute(vidiprinterEventGoal.getMatchTime())));

    }
}
