/*
 * Shows a collapsible group of competitions: a header with an arrow icon and a nested list driven
 * by a CompetitionAdapter. A header click only asks the ExpandListener to expand or collapse, and
 * the holder changes its own state only when it is rebound or receives a payload. A full bind sets
 * the arrow and list visibility straight from the model, while a payload flagged
 * expandedStateChanged flips the local expanded flag and animates the change. The local flag
 * decides which request a click sends, so it must stay in step with the model.
 */
package com.daltelin.daltelin.ui.follow.competition;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.FollowCompetitionsBinding;
import com.daltelin.daltelin.ui.follow.FollowCompetitionActions;
import com.daltelin.daltelin.ui.follow.FollowViewHolder;

import java.util.List;

public class CompetitionGroupViewHolder extends FollowViewHolder
        implements View.OnClickListener {

    private final FollowCompetitionsBinding binding;

    @NonNull
    private final CompetitionViewHolder.CompetitionListener listener;

    @NonNull
    private final ExpandListener expandListener;

    /**
     * Created on the first bind and reused afterwards, so later binds diff the new competitions
     * against the previous ones instead of replacing the list.
     */
    private CompetitionAdapter adapter;

    private boolean expanded;

    /**
     * actions serves as both the row listener and the expand listener.
     */
    public CompetitionGroupViewHolder(FollowCompetitionsBinding binding, FollowCompetitionActions actions) {
        super(binding.getRoot());
        this.binding = binding;

        // The header toggles the competitions list
        this.binding.header.setOnClickListener(this);
        // The nested list is not treated as fixed size, so changes to its contents can change its
        // height.
        this.binding.recyclerView.setHasFixedSize(false);

        this.listener = actions;
        this.expandListener = actions;
    }

    public void bind(FollowCompetitionsModel model) {
        expanded = model.isExpanded();

        if (adapter == null) {
            adapter = new CompetitionAdapter(model.getCompetitions(), listener);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.updateItems(model.getCompetitions());
        }

        // A running or finished rotation from an earlier toggle is cancelled and reset to 0,
        // because after a full bind the up or down drawable alone shows the state; a leftover 180
        // would make the arrow point the wrong way.
        binding.icon.animate().cancel();
        binding.icon.setRotation(0f);
        binding.icon.setImageResource(model.isExpanded()
                ? R.drawable.ic_round_keyboard_arrow_up_white_24dp
                : R.drawable.ic_round_keyboard_arrow_down_white_24dp);

        binding.recyclerView.setVisibility(model.isExpanded()
                ? View.VISIBLE
                : View.GONE);
    }

    /**
     * Requires an earlier full bind, since a content payload uses the adapter created there.
     */
    public void bindWithPayloads(FollowCompetitionsModel model, List<Object> payloads) {
        if (payloads.isEmpty()) {
            bind(model);
        } else {
            // Each payload flags which parts of the group changed
            for (Object item : payloads) {
                Bundle payload = (Bundle) item;
                if (payload.getBoolean("expandedStateChanged", false)){
                    // Toggling, instead of reading model.isExpanded(), keeps the flag correct only
                    // if each change of state arrives as exactly one such payload.
                    toggleExpanded();
                }
                if (payload.getBoolean("content", false)){
                    adapter.updateItems(model.getCompetitions());
                }
            }
        }
    }

    private void toggleExpanded() {
        expanded = !expanded;

        // The rotation alternates between 0 and 180 degrees, and after a full bind it starts at 0
        // on the drawable matching the bound state, so half a turn points the arrow the other way.
        binding.icon.animate().rotation(binding.icon.getRotation() == 180f ? 0f : 180f);
        int shortAnimTime = itemView
                .getContext()
                .getResources()
                .getInteger(android.R.integer.config_shortAnimTime);

        // Expanding fades the list in from transparent after a delay of one short animation time,
        // while collapsing hides it at once.
        if (expanded) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setAlpha(0f);
            binding.recyclerView.animate()
                    .setDuration(shortAnimTime)
                    .alpha(1)
                    .setStartDelay(shortAnimTime)
                    .start();
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (expanded) {
            expandListener.collapse();
        } else {
            expandListener.expand();
        }
    }

    public interface ExpandListener {
        void expand();
        void collapse();
    }
}
