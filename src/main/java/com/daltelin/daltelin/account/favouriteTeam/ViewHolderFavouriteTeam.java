/*
 * Holds one team row's text view, looked up once when the row is created, and fills it with the
 * team's short name when the adapter binds a position.
 */
package com.daltelin.daltelin.account.favouriteTeam;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.team.TeamCompetition;

class ViewHolderFavouriteTeam extends RecyclerView.ViewHolder {

    private final TextView mTeamName;


    public ViewHolderFavouriteTeam(@NonNull View itemView) {
        super(itemView);
        mTeamName = (TextView) itemView.findViewById(R.id.view_holder_choose_team_view_holder_textView);
    }

    public void setData(@NonNull TeamCompetition team) {
        // Rows show the short name, but the adapter's search matches against the full name.
        mTeamName.setText(team.getShortName());
    }
}
