/*
 * Binds a match that has not kicked off into one list row, showing both team short names and the
 * start time formatted by UtilsTime. The views are looked up once in the constructor, and setData
 * overwrites all three texts on each bind.
 */
package com.daltelin.daltelin.explore.detailPages.teamDetails.sections.matches.viewHolders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.utils.UtilsTime;

public class ViewHolderTeamMatchFixture extends RecyclerView.ViewHolder {

    private TextView mTeamNameHome;
    private TextView mTeamNameAway;
    private TextView mFixtureTime;

    public ViewHolderTeamMatchFixture(@NonNull View itemView) {
        super(itemView);
        initialise(itemView);
    }

    private void initialise(View view) {
        mTeamNameHome = (TextView) view.findViewById(R.id.team_matches_view_holder_fixture_team_name_home);
        mTeamNameAway = (TextView) view.findViewById(R.id.team_matches_view_holder_fixture_team_name_away);
        mFixtureTime = (TextView) view.findViewById(R.id.team_matches_view_holder_fixture_time);
    }

    /**
     * The start time in milliseconds goes to UtilsTime for display, so this row never shows a
     * score.
     */
    public void setData(@NonNull Match match) {
        mTeamNameHome.setText(match.getHomeTeam().getShortName());
        mTeamNameAway.setText(match.getAwayTeam().getShortName());
        mFixtureTime.setText(UtilsTime.getFixtureTimeFromMillis(match.getStart()));
    }
}
