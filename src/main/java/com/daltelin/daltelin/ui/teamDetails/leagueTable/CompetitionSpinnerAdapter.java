/*
 * Feeds a list of LeagueTableCompetition entries to a spinner, one row per competition. getView
 * recycles rows through a binder stored as the row's tag, and getItemId exposes each competition's
 * id so selection listeners receive that id directly.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.LeagueTableEntryBinding;

import java.util.ArrayList;

class CompetitionSpinnerAdapter extends BaseAdapter {

    private ArrayList<LeagueTableCompetition> competitions;

    CompetitionSpinnerAdapter(ArrayList<LeagueTableCompetition> competitions) {
        this.competitions = competitions;
    }

    /**
     * Swaps the list reference and calls notifyDataSetChanged so the spinner redraws with the new
     * count and rows.
     */
    public void setCompetitions(ArrayList<LeagueTableCompetition> competitions) {
        this.competitions = competitions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return competitions.size();
    }

    @Override
    public Object getItem(int position) {
        return competitions.get(position);
    }

    /**
     * Returns the competition id rather than the position; the fragment's selection listener
     * receives this value as its id argument.
     */
    @Override
    public long getItemId(int position) {
        return competitions.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LeagueTableGlossaryBinder leagueTableGlossaryBinder;

        // A row is inflated only when the spinner offers none to reuse; the binder is kept in the
        // view tag so recycled rows skip inflation and binding lookup.
        if (convertView == null) {
            LeagueTableEntryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.team_league_table_spinner_vh, parent, false);

            leagueTableGlossaryBinder = new LeagueTableGlossaryBinder(binding);

            convertView = binding.getRoot();
            convertView.setTag(leagueTableGlossaryBinder);
        } else {
            leagueTableGlossaryBinder = (LeagueTableGlossaryBinder) convertView.getTag();
        }

        // Runs for both new and recycled rows, so a reused row always shows the competition at
        // this position.
        leagueTableGlossaryBinder.bind(competitions.get(position));

        return convertView;
    }
}
