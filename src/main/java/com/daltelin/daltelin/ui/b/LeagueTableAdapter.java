/*
 * RecyclerView adapter for league table rows: it inflates one data-bound row per holder, binds the
 * row model at each position, and updates the displayed list by diffing old rows against new ones,
 * so only changed rows are animated and rebound.
 */
package com.daltelin.daltelin.ui.b;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.LeagueTableRowBinding;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableRowUIM;

import java.util.ArrayList;

public class LeagueTableAdapter extends RecyclerView.Adapter<LeagueTableRowViewHolder> {

    private ArrayList<LeagueTableRowUIM> leagueTableRows;
    private final LeagueTableRowViewHolder.OnTeamClickListener listener;

    public LeagueTableAdapter(final ArrayList<LeagueTableRowUIM> leagueTableRows,
                              final LeagueTableRowViewHolder.OnTeamClickListener listener) {
        this.leagueTableRows = leagueTableRows;
        this.listener = listener;
    }

    public void setRows(final ArrayList<LeagueTableRowUIM> rows) {
        // The diff runs synchronously on the calling thread against the current list; the new list
        // is stored afterwards by reference, so later changes the caller makes to it are not
        // diffed.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new LeagueTableDiffCallback(leagueTableRows, rows));
        result.dispatchUpdatesTo(this);
        leagueTableRows = rows;
    }

    @Override
    public LeagueTableRowViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        final LeagueTableRowBinding rowBinding = LeagueTableRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new LeagueTableRowViewHolder(rowBinding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final LeagueTableRowViewHolder holder, final int position) {
        holder.bind(leagueTableRows.get(position));
    }

    @Override
    public int getItemCount() {
        return leagueTableRows.size();
    }
}
