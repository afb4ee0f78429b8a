/*
 * Lists the team rows inside a section, creating a FollowTeamViewHolder for each row with the
 * shared action listener and binding it to the item at its position. updateTeams diffs the current
 * list against the new one, sends the resulting insert, remove, move and change notices to
 * RecyclerView, and then adopts the new list.
 */
package com.daltelin.daltelin.ui.follow.teams;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.FollowTeamVhBinding;

import java.util.ArrayList;

class FollowTeamsAdapter extends RecyclerView.Adapter<FollowTeamViewHolder> {

    private ArrayList<FollowTeamItem> teams;
    private final FollowTeamViewHolder.TeamActionListener listener;

    /**
     * Keeps the caller's list itself, not a copy, so changes made to it from outside are not
     * announced to RecyclerView.
     */
    FollowTeamsAdapter(ArrayList<FollowTeamItem> teams, FollowTeamViewHolder.TeamActionListener listener) {
        this.teams = teams;
        this.listener = listener;
    }

    //Data
    public void updateTeams(ArrayList<FollowTeamItem> newTeams) {

        // calculateDiff runs on the calling thread. The list is swapped right after dispatch;
        // changed rows are bound on a later layout pass, so they read newTeams.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FollowTeamsDiffCallback(teams, newTeams));
        diffResult.dispatchUpdatesTo(this);
        teams = newTeams;
    }

    /**
     * {@link RecyclerView.Adapter}
     */

    //Data binding
    @Override
    public FollowTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTeamViewHolder(parent, viewType);
    }

    public FollowTeamViewHolder createTeamViewHolder(ViewGroup parent, int viewType) {
        FollowTeamVhBinding binding = FollowTeamVhBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FollowTeamViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(FollowTeamViewHolder holder, int position) {
        bindTeamViewHolder(holder, position);
    }

    public void bindTeamViewHolder(FollowTeamViewHolder holder, int position) {
        holder.bind(teams.get(position));
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }
}
