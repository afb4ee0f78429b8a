/*
 * Row for one team: binds a decorator over the team for the layout and reports clicks with that
 * team's id, name and badge id.
 */
package com.daltelin.daltelin.ui.onboarding.favouriteTeam;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.SelectTeamViewHolderBinding;
import com.daltelin.daltelin.model.ui.onboarding.account.SelectTeamUIM;
import com.daltelin.daltelin.model.ui.onboarding.account.SelectTeamUIMDecorator;

class TeamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final SelectTeamViewHolderBinding binding;
    private final SelectTeamActivity.TeamClickListener listener;
    private SelectTeamUIM team;

    TeamViewHolder(SelectTeamViewHolderBinding binding, SelectTeamActivity.TeamClickListener listener) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;

        // Set once per holder. Clicks read the team field, so a recycled holder reports whichever
        // team was bound last.
        binding.rootLayout.setOnClickListener(this);
    }

    public void bind(SelectTeamUIM team) {
        this.team = team;
        binding.setDecorator(new SelectTeamUIMDecorator(team));
        // Applies the bindings now rather than on the next frame, so a rebound row shows the new
        // team at once.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        listener.onTeamClick(team.getId(), team.getName(), team.getBadgeId());
    }
}
