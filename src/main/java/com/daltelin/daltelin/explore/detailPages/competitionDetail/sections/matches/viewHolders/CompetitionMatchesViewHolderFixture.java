/*
 * Binds an upcoming match to a row showing both teams' short names and the kick-off time, which
 * UtilsTime.getFixtureTimeFromMillis formats from the match start in milliseconds. The adapter
 * uses this holder for matches whose current state is 0. initialise finds the three text views
 * once, and setData rewrites all three on every bind, so nothing carries over from a reused row.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.matches.viewHolders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.utils.UtilsTime;

public class CompetitionMatchesViewHolderFixture extends RecyclerView.ViewHolder {

    private TextView mTeamHome;
    private TextView mTeamAway;
    private TextView mTime;

    public CompetitionMatchesViewHolderFixture(@NonNull final View itemView) {
        super(itemView);
        initialise(itemView);
    }

    private void initialise(@NonNull final View itemView) {

        mTeamHome = (TextView) itemView.findViewById(R.id.competition_matches_view_holder_fixture_team_name_home);
        mTeamAway = (TextView) itemView.findViewById(R.id.competition_matches_view_holder_fixture_team_name_away);
        mTime = (TextView) itemView.findViewById(R.id.competition_matches_view_holder_fixture_time);

    }

    public void setData(@NonNull final Match match) {

        mTeamHome.setText(match.getHomeTeam().getShortName());
        mTeamAway.setText(match.getAwayTeam().getShortName());
        mTime.setText(UtilsTime.getFixtureTimeFromMillis(match.getStart()));

    }

}
