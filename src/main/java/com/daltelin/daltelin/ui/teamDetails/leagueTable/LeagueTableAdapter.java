/*
 * Feeds a RecyclerView with one league table section per item, each drawn by a
 * LeagueTableSectionViewHolder that receives the shared team click listener. The list given to the
 * constructor or to setRows is the one read by getItemCount and bindRowViewHolder. setRows
 * computes a DiffUtil result between the current and new lists so the RecyclerView gets item-level
 * change notifications rather than a full refresh.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.TeamLeagueTableBinding;
import com.daltelin.daltelin.ui.b.LeagueTableRowViewHolder;

import java.util.ArrayList;

class LeagueTableAdapter extends RecyclerView.Adapter {

    private final LeagueTableRowViewHolder.OnTeamClickListener clickListener;
    private ArrayList<LeagueTableSection> rows;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up in
     * getItemCount and binding.
     */
    LeagueTableAdapter(ArrayList<LeagueTableSection> uims, LeagueTableRowViewHolder.OnTeamClickListener listener){
        this.clickListener = listener;
        this.rows = uims;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always builds a LeagueTableSectionViewHolder;
        // viewType is never used, so there is one item type.
        bindRowViewHolder((LeagueTableSectionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRowViewHolder(parent, viewType);
    }

    public void setRows(ArrayList<LeagueTableSection> rows) {
        // The callback compares the list currently held against the incoming one.
        final LeagueTableDiffCallback diffCallback = new LeagueTableDiffCallback(this.rows, rows);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        diffResult.dispatchUpdatesTo(this);
        this.rows = rows;
    }

    public LeagueTableSectionViewHolder createRowViewHolder(ViewGroup parent, int viewType) {
        return new LeagueTableSectionViewHolder(TeamLeagueTableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), clickListener);
    }

    public void bindRowViewHolder(LeagueTableSectionViewHolder holder, int position) {
        holder.bind(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
