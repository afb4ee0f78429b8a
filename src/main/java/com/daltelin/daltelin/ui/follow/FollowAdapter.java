/*
 * Shows the follow list in a RecyclerView, where each FollowItem becomes one of three rows: a
 * competitions group, a teams header or a players group. The row's layout resource id serves as
 * its view type, so getItemViewType, onCreateViewHolder and both bind methods switch on the same
 * three ids. setUIModel diffs the old and new models and dispatches the changes before swapping
 * them, and every holder gets the same actions object for its clicks.
 */
package com.daltelin.daltelin.ui.follow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.FollowCompetitionsBinding;
import com.daltelin.daltelin.databinding.FollowPlayersVhBinding;
import com.daltelin.daltelin.databinding.FollowTeamsVhBinding;
import com.daltelin.daltelin.ui.follow.competition.CompetitionGroupViewHolder;
import com.daltelin.daltelin.ui.follow.competition.FollowCompetitionsModel;
import com.daltelin.daltelin.ui.follow.players.FollowPlayersGroupViewHolder;
import com.daltelin.daltelin.ui.follow.players.FollowPlayersUiModel;
import com.daltelin.daltelin.ui.follow.teams.FollowTeamsHeaderViewHolder;
import com.daltelin.daltelin.ui.follow.teams.FollowTeamsSection;

import java.util.List;

class FollowAdapter extends RecyclerView.Adapter<FollowViewHolder> {
    /**
     * Passed unchanged to every view holder the adapter creates.
     */
    private final FollowCompetitionActions itemsAdapterLookup;
    private FollowItems uiModel;

    FollowAdapter(FollowCompetitionActions actions,
                  FollowItems initialUiModel) {
        itemsAdapterLookup = actions;
        uiModel = initialUiModel;
    }

    public void setUIModel(FollowItems uiModel) {
        // FollowDiffCallback needs both the old model and the new one, so the field can only be
        // replaced after the diff is computed and dispatched.
        DiffUtil.calculateDiff(new FollowDiffCallback(this.uiModel, uiModel)).dispatchUpdatesTo(this);
        this.uiModel = uiModel;
    }

    // The layout id doubles as the view type.
    @Override
    public FollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for a view type outside the three layouts, and that null is what gets
        // returned.
        FollowViewHolder viewHolder = null;

        switch (viewType) {
            case R.layout.follow_competitions_vh:
                viewHolder = new CompetitionGroupViewHolder(
                        FollowCompetitionsBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false),
                        itemsAdapterLookup
                );
                break;
            case R.layout.follow_players_vh:
                viewHolder = new FollowPlayersGroupViewHolder(
                        FollowPlayersVhBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false),
                        itemsAdapterLookup
                );
                break;
            case R.layout.follow_teams_vh:
                viewHolder = new FollowTeamsHeaderViewHolder(
                        FollowTeamsVhBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false),
                        itemsAdapterLookup
                );
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FollowViewHolder holder, int position) {

        // The position indexes straight into the current model's list. The cast in each case
        // relies on getItemViewType having picked the layout from this same item's class.
        final FollowItem item = uiModel.getItems().get(position);

        switch (holder.getItemViewType()) {
            case R.layout.follow_competitions_vh:
                ((CompetitionGroupViewHolder) holder).bind((FollowCompetitionsModel) item);
                break;
            case R.layout.follow_players_vh:
                ((FollowPlayersGroupViewHolder) holder).bindSection((FollowPlayersUiModel) item);
                break;
            case R.layout.follow_teams_vh:
                ((FollowTeamsHeaderViewHolder) holder).bind((FollowTeamsSection) item);
                break;
        }
    }

    @Override
    public void onBindViewHolder(FollowViewHolder holder, int position, List<Object> payloads) {

        // RecyclerView calls this overload for each bind and passes an empty payload list when a
        // full bind is wanted, so each holder's payload method receives both cases.
        final FollowItem item = uiModel.getItems().get(position);

        switch (holder.getItemViewType()) {
            case R.layout.follow_competitions_vh:
                ((CompetitionGroupViewHolder) holder).bindWithPayloads((FollowCompetitionsModel) item, payloads);
                break;
            case R.layout.follow_players_vh:
                ((FollowPlayersGroupViewHolder) holder).bindWithPayloads((FollowPlayersUiModel) item, payloads);
                break;
            case R.layout.follow_teams_vh:
                ((FollowTeamsHeaderViewHolder) holder).bindPartial((FollowTeamsSection) item, payloads);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return uiModel.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is neither a FollowCompetitionsModel nor a FollowTeamsSection gets the
        // players layout, and the bind methods then cast it to FollowPlayersUiModel.
        FollowItem item = uiModel.getItems().get(position);
        if (item instanceof FollowCompetitionsModel) {
            return R.layout.follow_competitions_vh;
        } else if (item instanceof FollowTeamsSection) {
            return R.layout.follow_teams_vh;
        } else {
            return R.layout.follow_players_vh;
        }
    }
}
