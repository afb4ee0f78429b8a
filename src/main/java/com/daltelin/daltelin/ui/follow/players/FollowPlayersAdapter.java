/*
 * Feeds the list of player row models to a nested RecyclerView. It applies replacement lists as
 * DiffUtil updates instead of full refreshes, with row identity and content decided by
 * FollowPlayersDiffCallback.
 */
package com.daltelin.daltelin.ui.follow.players;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.FollowPlayerBinding;

import java.util.ArrayList;

class FollowPlayersAdapter extends RecyclerView.Adapter<FollowPlayerViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so a change made to that list elsewhere would
     * not go through the diff.
     */
    private ArrayList<FollowPlayerUiModel> players;
    private final FollowPlayerViewHolder.FollowPlayerListener listener;

    FollowPlayersAdapter(ArrayList<FollowPlayerUiModel> players, FollowPlayerViewHolder.FollowPlayerListener listener) {
        this.players = players;
        this.listener = listener;
    }

    public void updatePlayers(ArrayList<FollowPlayerUiModel> players) {
        // The diff is computed on the calling thread between the list held now and the incoming
        // one. Only after the updates are dispatched does the field point at the new list.
        DiffUtil.calculateDiff(new FollowPlayersDiffCallback(this.players, players)).dispatchUpdatesTo(this);
        this.players = players;
    }

    @NonNull
    @Override
    public FollowPlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FollowPlayerViewHolder(FollowPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowPlayerViewHolder holder, int position) {
        holder.bind(players.get(position));
    }

    @Override
    public int getItemCount() {
        return players.size();
    }
}
