/*
 * Shows a list of head-to-head matches as RecyclerView rows. It inflates one
 * HeadToHeadMatchViewBinding per view holder and passes the match at each position to
 * HeadToHeadViewHolder.bind.
 */
package com.daltelin.daltelin.ui.matchDetails.info.headToHead;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.HeadToHeadMatchViewBinding;

import java.util.ArrayList;

class HeadToHeadAdapter extends RecyclerView.Adapter<HeadToHeadViewHolder> {

    private final ArrayList<HeadToHeadMatch> matches;

    /**
     * Keeps the given list itself rather than a copy, and getItemCount reads its current size.
     */
    HeadToHeadAdapter(ArrayList<HeadToHeadMatch> matches) {
        this.matches = matches;
    }

    @Override
    public HeadToHeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        HeadToHeadMatchViewBinding binding = HeadToHeadMatchViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new HeadToHeadViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HeadToHeadViewHolder holder, int position) {
        holder.bind(matches.get(position));
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
