/*
 * Adapter over the currently displayed team list, full or filtered, that creates TeamViewHolder
 * rows sharing one click listener.
 */
package com.daltelin.daltelin.ui.onboarding.favouriteTeam;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.SelectTeamViewHolderBinding;
import com.daltelin.daltelin.model.ui.onboarding.account.SelectTeamUIM;

import java.util.ArrayList;

class TeamsAdapter extends RecyclerView.Adapter<TeamViewHolder> {

    private final SelectTeamActivity.TeamClickListener listener;
    private ArrayList<SelectTeamUIM> teams;

    TeamsAdapter(ArrayList<SelectTeamUIM> teams, SelectTeamActivity.TeamClickListener listener) {
        this.teams = teams;
        this.listener = listener;
    }

    /**
     * Diffs the held list against the new one with TeamsDiffCallback, sends out the resulting
     * insert, remove, move and change notifications, then keeps the new list. For example, going
     * from 20 teams to 3 filtered ones removes the 17 missing rows instead of refreshing
     * everything.
     */
    void updateTeams(ArrayList<SelectTeamUIM> newTeams) {
        TeamsDiffCallback callback = new TeamsDiffCallback(teams, newTeams);
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(this);
        teams = newTeams;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches rows itself.
        SelectTeamViewHolderBinding binding = SelectTeamViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TeamViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        holder.bind(teams.get(position));
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }
}
