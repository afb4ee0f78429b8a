/*
 * Holds one data-bound league table row: bind wraps the row model in a decorator and caches its
 * team id, and a click on the row reports that id to the listener.
 */
package com.daltelin.daltelin.ui.b;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.LeagueTableRowBinding;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableRowUIM;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableRowUIMDecorator;

public class LeagueTableRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final LeagueTableRowBinding binding;
    private final OnTeamClickListener listener;
    private int teamId;

    LeagueTableRowViewHolder(final LeagueTableRowBinding rowBinding, final OnTeamClickListener listener) {
        super(rowBinding.getRoot());

        this.binding = rowBinding;
        this.listener = listener;

        // Registered once here because holders are reused; the click reads the cached teamId, so
        // it reports the team bound most recently.
        this.binding.row.setOnClickListener(this);
    }

    public void bind(final LeagueTableRowUIM leagueRowUIM) {
        final LeagueTableRowUIMDecorator leagueRowUIMDecorator = new LeagueTableRowUIMDecorator(itemView.getContext(), leagueRowUIM);
        teamId = leagueRowUIM.getTeamId();
        binding.setDecorator(leagueRowUIMDecorator);
        // Applies the binding now instead of on the next frame, so the row is measured with the
        // new data.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(final View v) {
        listener.onTeamClick(teamId);
    }

    public interface OnTeamClickListener {
        void onTeamClick(final int teamId);
    }
}
