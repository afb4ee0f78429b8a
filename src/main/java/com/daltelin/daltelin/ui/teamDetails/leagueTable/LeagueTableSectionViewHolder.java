/*
 * Draws one league table section: a title header, a column header and a nested RecyclerView of the
 * table's rows. bind stores the section's competition id, sets the title formatter and header
 * decorator, applies the bindings at once, then fills the nested list. The nested adapter is
 * created on first bind and reused on later binds through setRows, and the stored competition id
 * is what the header click uses to open the competition screen.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.TeamLeagueTableBinding;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableHeaderUIMDecorator;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.b.LeagueTableRowViewHolder;

public class LeagueTableSectionViewHolder extends RecyclerView.ViewHolder {

    private final TeamLeagueTableBinding binding;
    private final LeagueTableRowViewHolder.OnTeamClickListener listener;
    /**
     * Nested rows adapter from another package with the same simple name, so it is written fully
     * qualified; it is null until the first bind.
     */
    private com.daltelin.daltelin.ui.b.LeagueTableAdapter rowsAdapter;
    private int competitionId;

    LeagueTableSectionViewHolder(TeamLeagueTableBinding binding, LeagueTableRowViewHolder.OnTeamClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // Nested row count varies per section, so the inner list is not told its size is fixed.
        this.binding.tableRows.setHasFixedSize(false);
        // The binding receives this listener once; its onClick reads competitionId at click time,
        // so it always follows the latest bind.
        this.binding.setRow(new OpenCompetitionClickListener());
    }

    public void bind(LeagueTableSection item) {
        competitionId = item.getCompetitionId();
        binding.setHeader(new LeagueTableTitleFormatter(itemView.getContext(), item));
        binding.headerBinding.setDecorator(new LeagueTableHeaderUIMDecorator(item.getHeader()));
        binding.executePendingBindings();
        // Reusing the adapter on rebinding lets the row list diff old rows against new ones
        // instead of replacing the adapter.
        if (rowsAdapter == null) {
            rowsAdapter = new com.daltelin.daltelin.ui.b.LeagueTableAdapter(item.getRows(), listener);
            binding.tableRows.setAdapter(rowsAdapter);
        } else {
            rowsAdapter.setRows(item.getRows());
        }
    }

    public class OpenCompetitionClickListener {
        public void onClick(View v) {
            // Uses the competition id stored by the most recent bind; before any bind it is 0.
            itemView.getContext().startActivity(CompetitionDetailsActivity.createIntent(itemView.getContext(), competitionId));
        }
    }
}
