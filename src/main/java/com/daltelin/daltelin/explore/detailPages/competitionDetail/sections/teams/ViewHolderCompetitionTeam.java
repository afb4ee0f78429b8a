/*
 * Holds the name TextView of one team row, found once in the constructor so each bind can set text
 * without another lookup; the setter changes which view later binds write to.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.teams;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;

class ViewHolderCompetitionTeam extends RecyclerView.ViewHolder {

    private TextView mTextView_TeamName;

    public ViewHolderCompetitionTeam(View itemView) {
        super(itemView);
        mTextView_TeamName = (TextView) itemView.findViewById(R.id.competition_teams_team_view_holder_textView_team_name);

    }

    public TextView getTextView_TeamName() {
        return mTextView_TeamName;
    }

    public void setTextView_TeamName(TextView mTextView_TeamName) {
        this.mTextView_TeamName = mTextView_TeamName;
    }
}
