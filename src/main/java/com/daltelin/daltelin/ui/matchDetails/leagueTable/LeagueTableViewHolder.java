/*
 * Shows one league table on a match screen: a title, a header row and a nested list of table rows.
 * bind stores the competition id, sets the title formatter and header decorator, then fills the
 * nested list. The click handler set in the constructor reads the stored id at tap time, so it
 * opens whichever competition was bound last.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.MatchLeagueTableBinding;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableHeaderUIMDecorator;
import com.daltelin.daltelin.ui.b.LeagueTableAdapter;
import com.daltelin.daltelin.ui.b.LeagueTableRowViewHolder;

public class LeagueTableViewHolder extends RecyclerView.ViewHolder {
    private final MatchLeagueTableBinding binding;
    private LeagueTableAdapter adapter;
    private final LeagueTableRowViewHolder.OnTeamClickListener listener;
    private int competitionId;

    public class CompetitionClickListener {
        public void openCompetition(View view) {
            itemView.getContext().startActivity(CompetitionDetailsActivity.createIntent(itemView.getContext(), competitionId));
        }
    }

    LeagueTableViewHolder(MatchLeagueTableBinding binding, LeagueTableRowViewHolder.OnTeamClickListener listener) {
        super(binding.getRoot());

        this.binding = binding;

        binding.recyclerView.setHasFixedSize(false);
        binding.setClickHandler(new CompetitionClickListener());

        this.listener = listener;
    }

    public void bind(LeagueTableUIM leagueTableUIM) {
        this.competitionId = leagueTableUIM.getCompetitionId();

        LeagueTableTitleFormatter formatter = new LeagueTableTitleFormatter(itemView.getContext(), leagueTableUIM);
        binding.setViewModel(formatter);

        // Bind table header
        binding.progressInclude.setDecorator(new LeagueTableHeaderUIMDecorator(leagueTableUIM.getHeaderUIM()));

        // Applies the title and header bindings now instead of on the next frame, so a recycled
        // holder does not briefly show the previous table's title.
        binding.executePendingBindings();

        // Create/update adapter.
        if (adapter == null) {
            adapter = new LeagueTableAdapter(leagueTableUIM.getRows(), listener);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.setRows(leagueTableUIM.getRows());
        }
    }
}
