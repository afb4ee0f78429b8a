/*
 * Shows a list of league tables in a RecyclerView, one MatchLeagueTableBinding row per
 * LeagueTableUIM, and gives every holder it creates the same team-click listener. When a new list
 * arrives, LeagueTableDiffCallback compares it with the current one, so only the tables that
 * changed are rebound.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.MatchLeagueTableBinding;
import com.daltelin.daltelin.ui.b.LeagueTableRowViewHolder;

import java.util.ArrayList;

/**
 * Adapter for league tables
 */
class LeagueTableAdapter extends RecyclerView.Adapter<LeagueTableViewHolder> {

    private ArrayList<LeagueTableUIM> items;
    private final LeagueTableRowViewHolder.OnTeamClickListener listener;

    LeagueTableAdapter(final ArrayList<LeagueTableUIM> items, final LeagueTableRowViewHolder.OnTeamClickListener listener) {
        this.listener = listener;
        this.items = items;
    }

    /**
     * The diff runs on the calling thread and compares the current items with newItems. That is
     * why items is reassigned only after dispatchUpdatesTo has sent the change notifications.
     */
    public void setItems(final ArrayList<LeagueTableUIM> newItems) {
        DiffUtil.calculateDiff(new LeagueTableDiffCallback(items, newItems)).dispatchUpdatesTo(this);
        items = newItems;
    }

    @Override
    public LeagueTableViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final MatchLeagueTableBinding binding = MatchLeagueTableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LeagueTableViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(final LeagueTableViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
