/*
 * Binds one row per squad player, showing shirt number, short name and a role label. Roles are
 * kept as two sets of row positions, changed only through setRole and resetPosition, which then
 * call notifyItemChanged so the row is bound again. Binding marks a row selected exactly when it
 * has a label, and the activity reads that selected state to decide what a tap does.
 */
package com.daltelin.daltelin.matchDetails.lineUp.report;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.player.PlayerLineUp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/* package */ class ReportLineUpRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Indexed by row position; the list itself is not copied, so it is the same instance the
     * activity reads dbids from.
     */
    private final ArrayList<PlayerLineUp> mArrayList_SquadPlayerLineUps;
    /**
     * Row positions, not dbids; setRole keeps a position in at most one of the two sets.
     */
    private final Set<Integer> mSet_SubstitutePlayers = new HashSet<>();
    private final Set<Integer> mSet_StartingElevenPlayers = new HashSet<>();
    private Context mContext;

    public ReportLineUpRecyclerViewAdapter(ArrayList<PlayerLineUp> squadPlayerLineUps) {
        mArrayList_SquadPlayerLineUps = squadPlayerLineUps;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached for string lookups in onBindViewHolder, which RecyclerView only calls after at
        // least one holder has been created.
        mContext = (parent.getContext());
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_up_view_holder_report, parent, false);
        return new ViewHolderReportLineUpPlayer(itemview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderReportLineUpPlayer viewHolder = (ViewHolderReportLineUpPlayer) holder;

        // Set player shirt numbers
        final String number;
        // A number of zero or less leaves the number field blank.
        if (mArrayList_SquadPlayerLineUps.get(position).getNumber() > 0) {
            number = String.valueOf(mArrayList_SquadPlayerLineUps.get(position).getNumber());
        } else {
            number = "";
        }
        viewHolder.getTextView_SquadPlayerNumber().setText(number);

        // Set player names
        viewHolder.getTextView_SquadPlayerName().setText(mArrayList_SquadPlayerLineUps.get(position).getShortName());

        // Set labels
        final String label;
        // Starting is checked first, so it would win if a position were somehow in both sets.
        if (mSet_StartingElevenPlayers.contains(position)) {
            label = mContext.getString(R.string.starting_eleven_short_uppercase);
        } else if (mSet_SubstitutePlayers.contains(position)) {
            label = mContext.getString(R.string.substitutes_short_uppercase);
        } else {
            label = "";
        }
        if (label.isEmpty()) {
            viewHolder.getTextView_SquadPlayerLabel().setVisibility(View.GONE);
            // The row's selected state is what the activity checks to tell a first pick from a
            // repeat tap.
            viewHolder.setSelected(false);
        } else {
            viewHolder.getTextView_SquadPlayerLabel().setVisibility(View.VISIBLE);
            viewHolder.getTextView_SquadPlayerLabel().setText(label);
            viewHolder.setSelected(true);
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList_SquadPlayerLineUps.size();
    }

    /**
     * Clears both roles, so the row is bound with a hidden label and unselected.
     */
    public void resetPosition(int position) {
        mSet_StartingElevenPlayers.remove(position);
        mSet_SubstitutePlayers.remove(position);
        notifyItemChanged(position);
    }

    /**
     * Moves the position into one role and out of the other, e.g. setRole(4, false) on a starter
     * makes row 4 show the substitutes label.
     */
    public void setRole(int position, boolean isStartingRole) {
        if (isStartingRole) {
            mSet_StartingElevenPlayers.add(position);
            mSet_SubstitutePlayers.remove(position);
        } else {
            mSet_StartingElevenPlayers.remove(position);
            mSet_SubstitutePlayers.add(position);
        }
        notifyItemChanged(position);
    }
}
