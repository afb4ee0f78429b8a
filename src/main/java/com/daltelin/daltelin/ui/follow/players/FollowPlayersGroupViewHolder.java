/*
 * Binds the collapsible "players" section. It has a header, an arrow and a nested list of player
 * rows. A full bind sets expansion, icon and visibility directly from the model. A payload bind
 * applies only the flagged changes: it animates the expand toggle and diffs the list content.
 * Clicks on the header or arrow do not change any state; they only ask the listener to expand or
 * collapse, and the new state comes back through a rebind.
 */
package com.daltelin.daltelin.ui.follow.players;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.FollowPlayersVhBinding;
import com.daltelin.daltelin.ui.follow.FollowCompetitionActions;
import com.daltelin.daltelin.ui.follow.FollowViewHolder;

import java.util.List;

public class FollowPlayersGroupViewHolder extends FollowViewHolder implements View.OnClickListener {

    private final FollowPlayersVhBinding binding;
    private final FollowPlayerViewHolder.FollowPlayerListener listener;
    private final FollowPlayersGroupListener expandListener;

    private FollowPlayersAdapter playersAdapter;
    /**
     * Local copy of the expansion state. bindSection sets it, toggleExpanded flips it, and onClick
     * reads it to decide which request to send.
     */
    private boolean expanded;

    public FollowPlayersGroupViewHolder(FollowPlayersVhBinding binding, FollowCompetitionActions listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.arrow.setOnClickListener(this);
        this.binding.header.setOnClickListener(this);
        // The nested list changes size with its contents, so its size cannot be treated as fixed.
        this.binding.recyclerView.setHasFixedSize(false);
        this.listener = listener;
        // Both fields hold the same FollowCompetitionActions object, which must therefore
        // implement FollowPlayerListener and FollowPlayersGroupListener.
        this.expandListener = listener; //same object, used for expand / collapse requests
    }

    public void bindSection(@NonNull FollowPlayersUiModel groups) {

        expanded = groups.isExpanded();

        // The adapter is created on the first bind only. Later binds diff the new list into it, so
        // rows that did not change keep their views.
        if (playersAdapter == null) {
            playersAdapter = new FollowPlayersAdapter(groups.getPlayers(), listener);
            binding.recyclerView.setAdapter(playersAdapter);
        } else {
            playersAdapter.updatePlayers(groups.getPlayers());
        }

        binding.arrow.setImageResource(groups.isExpanded() ? R.drawable.ic_round_keyboard_arrow_up_white_24dp : R.drawable.ic_round_keyboard_arrow_down_white_24dp);
        // Any running rotation is stopped and the rotation is reset to 0, because the icon chosen
        // above already points the right way for the current state.
        binding.arrow.animate().cancel();
        binding.arrow.setRotation(0f);
        binding.recyclerView.setVisibility(groups.isExpanded() ? View.VISIBLE : View.GONE);
    }

    public void bindWithPayloads(@NonNull FollowPlayersUiModel players, @NonNull List<Object> payloads) {
        // With no payloads this is a full bind. Otherwise only the flagged changes are applied,
        // and each payload can carry both flags.
        if (payloads.isEmpty()) {
            bindSection(players);
        } else {
            // Each payload must be a Bundle or the cast throws. Flags that are absent count as
            // false.
            for (Object item : payloads) {
                Bundle bundle = (Bundle) item;

                if (bundle.getBoolean("expandedStateChanged", false)) {
                    // The state is flipped from its current value rather than read from the model,
                    // so this relies on the previous bind having left expanded in step with the
                    // model.
                    toggleExpanded();
                }

                if (bundle.getBoolean("content", false)) {
                    // Requires a full bindSection on this holder first, since only that creates
                    // playersAdapter.
                    playersAdapter.updatePlayers(players.getPlayers());
                }
            }
        }
    }

    private void toggleExpanded() {
        expanded = !expanded;
        // The arrow rotates between 0 and 180 degrees without changing its drawable. Starting from
        // the 0 set in bindSection, the first toggle turns it to 180 and the next turns it back.
        binding.arrow.animate().rotation(binding.arrow.getRotation() == 180 ? 0 : 180);
        int animDuration = itemView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);

        if (expanded) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setAlpha(0f);
            // On expand, the list fades from 0 to 1 over one short animation time, after waiting
            // one short animation time first. On collapse, the list is hidden at once with no
            // animation.
            binding.recyclerView.animate().setDuration(animDuration).alpha(1f).setStartDelay(animDuration).start();
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (expanded) {
            expandListener.onCollapseRequestedPlayers();
        } else {
            expandListener.onExpandRequestedPlayers();
        }
    }

    public interface FollowPlayersGroupListener {
        void onExpandRequestedPlayers();

        void onCollapseRequestedPlayers();
    }
}
