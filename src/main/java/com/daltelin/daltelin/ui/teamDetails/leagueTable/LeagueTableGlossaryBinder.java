/*
 * Pushes a LeagueTableCompetition into its data-binding layout and applies it at once.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import com.daltelin.daltelin.databinding.LeagueTableEntryBinding;

class LeagueTableGlossaryBinder {

    private final LeagueTableEntryBinding binding;

    LeagueTableGlossaryBinder(LeagueTableEntryBinding binding){
        this.binding = binding;
    }

    public void bind(LeagueTableCompetition entry) {
        binding.setEntry(entry);
        binding.executePendingBindings();
    }
}
