/*
 * Supplies DiffUtil with sizes and per-position comparisons of two row lists, which it holds
 * without copying; identity decides moves and inserts, and content decides rebinds.
 */
package com.daltelin.daltelin.ui.b;

import androidx.recyclerview.widget.DiffUtil;

import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableRowUIM;

import java.util.ArrayList;

/**
 * DiffUtil callback for the league table.
 * Rows are matched by team ID and their contents compared by equality.
 */
class LeagueTableDiffCallback extends DiffUtil.Callback {

    private final ArrayList<LeagueTableRowUIM> oldList;
    private final ArrayList<LeagueTableRowUIM> newList;

    LeagueTableDiffCallback(final ArrayList<LeagueTableRowUIM> oldList,
                            final ArrayList<LeagueTableRowUIM> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // A team keeping its id but changing position, for example climbing from 5th to 3rd, is
        // reported as a move rather than a remove and insert.
        return oldList.get(oldItemPosition).getTeamId() == newList.get(newItemPosition).getTeamId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows for the same team that are not equal are rebound in place.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
