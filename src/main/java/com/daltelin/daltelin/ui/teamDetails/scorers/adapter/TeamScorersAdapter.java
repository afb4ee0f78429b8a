/*
 * Nests a RecyclerView inside each outer row. The outer adapter binds one
 * TeamScorersForCompetition per row, and each CompetitionViewHolder gives its inner list a fresh
 * ScorersAdapter over that competition's scorers. The single ScorerClickListener passed in is
 * handed down through both holder types. updateScorers swaps the whole list and redraws every row.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.TeamScorerBinding;
import com.daltelin.daltelin.databinding.TeamScorersForCompetitionBinding;
import com.daltelin.daltelin.ui.teamDetails.scorers.ScorerClickListener;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorer;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorerViewHelper;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersForCompetition;

import java.util.ArrayList;

/**
 * The team's scorers: one section per competition with its name and its scorers in order. A tap
 * on a scorer reports the player's id to the listener.
 */
public class TeamScorersAdapter extends RecyclerView.Adapter<TeamScorersAdapter.CompetitionViewHolder> {

    /**
     * Not final, because updateScorers replaces it; the adapter keeps the caller's list reference
     * rather than a copy.
     */
    private ArrayList<TeamScorersForCompetition> scorers;
    private final ScorerClickListener listener;

    public TeamScorersAdapter(ArrayList<TeamScorersForCompetition> scorers, ScorerClickListener listener) {
        this.scorers = scorers;
        this.listener = listener;
    }

    public void updateScorers(ArrayList<TeamScorersForCompetition> scorers) {
        this.scorers = scorers;
        // Every section is redrawn, since no per-item change is computed, and each rebind also
        // builds a new inner adapter.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CompetitionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return new CompetitionViewHolder(TeamScorersForCompetitionBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CompetitionViewHolder holder, int position) {
        // The position indexes scorers directly, from 0 to getItemCount() - 1.
        holder.bind(scorers.get(position));
    }

    @Override
    public int getItemCount() {
        return scorers.size();
    }

    static class CompetitionViewHolder extends RecyclerView.ViewHolder {
        private final TeamScorersForCompetitionBinding binding;
        private final ScorerClickListener listener;

        CompetitionViewHolder(TeamScorersForCompetitionBinding binding, ScorerClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            // The layout manager is set once per holder, while the inner adapter changes on each
            // bind; a recycled holder keeps this manager.
            binding.scorersRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }

        void bind(TeamScorersForCompetition competition) {
            binding.setScorersForCompetition(competition);
            binding.titleText.setText(competition.getCompetitionName());
            // A new inner adapter on every bind means a recycled row shows the newly bound
            // competition's scorers, not those it showed before.
            binding.scorersRecycler.setAdapter(new ScorersAdapter(competition.getScorers(), listener));
            // Applies the binding now rather than on the next frame, so the row has its content
            // when RecyclerView measures it.
            binding.executePendingBindings();
        }
    }

    private static class ScorersAdapter extends RecyclerView.Adapter<ScorerViewHolder> {
        private final ArrayList<TeamScorer> scorers;
        private final ScorerClickListener listener;

        ScorersAdapter(ArrayList<TeamScorer> scorers, ScorerClickListener listener) {
            this.scorers = scorers;
            this.listener = listener;
        }

        @NonNull
        @Override
        public ScorerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ScorerViewHolder(TeamScorerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                    listener);
        }

        @Override
        public void onBindViewHolder(@NonNull ScorerViewHolder holder, int position) {
            holder.bind(scorers.get(position));
        }

        @Override
        public int getItemCount() {
            return scorers.size();
        }
    }

    private static class ScorerViewHolder extends RecyclerView.ViewHolder {
        private final TeamScorerBinding binding;
        private final ScorerClickListener listener;

        ScorerViewHolder(TeamScorerBinding binding, ScorerClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        void bind(TeamScorer scorer) {
            // The view helper is rebuilt on each bind from the row's context and the scorer now
            // bound.
            binding.setScorer(new TeamScorerViewHelper(itemView.getContext(), scorer));
            binding.executePendingBindings();
            // The click listener is reset on each bind, so a recycled row reports the id of the
            // scorer it now shows, not the first one it held.
            itemView.setOnClickListener(v -> listener.onScorerClicked(scorer.getId()));
        }
    }
}
