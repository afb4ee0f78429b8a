/*
 * Row view for one team. It shows the team's name and turns a click on its root layout into a
 * ViewHolderClickListener call with the holder's current adapter position.
 */
package com.daltelin.daltelin.explore.navigation.teams;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.team.TeamCompetition;

class ViewHolderExploreTeam extends RecyclerView.ViewHolder implements View.OnClickListener {

    private FrameLayout mRootLayout;

    private TextView mTeamName;

    /**
     * Null until setViewHolderClickListener is called. onClick relies on the adapter setting it
     * when the holder is created.
     */
    private ViewHolderClickListener mViewHolderClickListenerListener;

    public ViewHolderExploreTeam(@NonNull View itemView) {
        super(itemView);

        initialise(itemView);
    }

    private void initialise(@NonNull View view) {
        mRootLayout = (FrameLayout) view.findViewById(R.id.explore_teams_view_holder_frameLayout_root);

        mTeamName = (TextView) view.findViewById(R.id.explore_teams_view_holder_textView_team_name);
    }

    public interface ViewHolderClickListener {

        void onOpenTeam(int position);

        void onExplorePlayers(int position);

    }

    /**
     * The click handler is attached to the root only here, after the listener is stored, so no
     * click can reach onClick before a listener exists.
     */
    public void setViewHolderClickListener(@NonNull ViewHolderClickListener viewHolderClickListener) {
        this.mViewHolderClickListenerListener = viewHolderClickListener;

        mRootLayout.setOnClickListener(this);
    }

    public void setData(@NonNull TeamCompetition teamCompetition) {
        mTeamName.setText(teamCompetition.getName());
    }

    @Override
    public void onClick(View view) {
        // Picks the action from the type of the clicked view: an ImageView goes to onOpenTeam, and
        // any other view goes to onExplorePlayers. getAdapterPosition gives the row as it is at
        // the moment of the click.
        if (view instanceof ImageView) {
            mViewHolderClickListenerListener.onOpenTeam(getAdapterPosition());
        } else {
            mViewHolderClickListenerListener.onExplorePlayers(getAdapterPosition());
        }
    }
}
