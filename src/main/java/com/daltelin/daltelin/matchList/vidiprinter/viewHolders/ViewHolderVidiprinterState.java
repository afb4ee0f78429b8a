/*
 * Binds a match state event, such as a change of period, to one vidiprinter row. The constructor
 * looks up three text views once, and setData writes the state name and both teams' current
 * scores.
 */
package com.daltelin.daltelin.matchList.vidiprinter.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventState;
import com.daltelin.daltelin.matchDetails.ViewHolder;
import com.daltelin.daltelin.utils.UtilsMatch;

public class ViewHolderVidiprinterState extends ViewHolder {


    private final Context mContext;
    private final TextView mLocalTeam;
    private final TextView mAwayTeam;
    private final TextView mStateName;

    public ViewHolderVidiprinterState(View itemView) {
        super(itemView);
        mContext = itemView.getContext();

        mStateName = (TextView) itemView.findViewById(R.id.view_holder_vidiprinter_event_state_label_body);
        mLocalTeam = (TextView) itemView.findViewById(R.id.view_holder_vidiprinter_event_state_local_team_body);
        mAwayTeam = (TextView) itemView.findViewById(R.id.view_holder_vidiprinter_event_state_away_team_body);
    }

    public void setData(VidiprinterEventState vidiprinterEventState) {

        // The state code is turned into a short lower-case label by UtilsMatch, not looked up in
        // the layout.
        mStateName.setText(UtilsMatch.getMatchStateShortLowerCase(vidiprinterEventState.getStateCode()));
        // Uses the same team-and-goals format as the goal row, so score lines read alike across
        // both row kinds.
        mLocalTeam.setText(mContext.getString(R.string.format_vidiprinter_team_goal, vidiprinterEventState.getHomeGoals(), vidiprinterEventState.getTeamHome().getShortName()));
        mAwayTeam.setText(mContext.getString(R.string.format_vidiprinter_team_goal, vidiprinterEventState.getAwayGoals(), vidiprinterEventState.getTeamAway().getShortName()));

    }
}
