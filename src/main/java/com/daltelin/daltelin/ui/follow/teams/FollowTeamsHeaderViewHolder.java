/*
 * Shows the collapsible teams section: a header with an arrow and a nested RecyclerView of team
 * rows. bind sets the full state from a FollowTeamsSection, where getName() yields the expanded
 * flag and getId() the team list. bindPartial applies Bundle payloads that either animate the
 * expand toggle or refresh the rows. A click only asks the HeaderListener to expand or collapse.
 */
package com.daltelin.daltelin.ui.follow.teams;

import android.os.Bundle;
import android.view.View;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.FollowTeamsVhBinding;
import com.daltelin.daltelin.ui.follow.FollowCompetitionActions;
import com.daltelin.daltelin.ui.follow.FollowViewHolder;

import java.util.List;

public class FollowTeamsHeaderViewHolder extends FollowViewHolder implements View.OnClickListener {

    public interface HeaderListener {

        void onExpandRequested();
        void onCollapseRequested();
    }

    //Binding
    private final FollowTeamsVhBinding binding;
    private final FollowTeamViewHolder.TeamActionListener listener;
    private final HeaderListener headerListener;

    private FollowTeamsAdapter adapter;

    private boolean expanded;

    /**
     * The same actions object serves as both row listener and header listener, so
     * FollowCompetitionActions must be assignable to both interfaces. Fixed size is off because
     * the inner list grows and shrinks with its content.
     */
    public FollowTeamsHeaderViewHolder(FollowTeamsVhBinding binding, FollowCompetitionActions actions) {
        super(binding.getRoot());

        this.binding = binding;
        this.binding.arrow.setOnClickListener(this);
        this.binding.header.setOnClickListener(this);
        this.binding.recyclerView.setHasFixedSize(false);

        this.listener = actions;
        this.headerListener = actions;
    }

    public void bind(FollowTeamsSection section) {

        expanded = section.getName();

        //Set up data
        if (adapter == null) {
            // The adapter is built on the first bind only; later binds diff into it, so existing
            // rows keep their views.
            adapter = new FollowTeamsAdapter(section.getId(), listener);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.updateTeams(section.getId());
        }

        //Set up UI
        binding.arrow.animate().cancel();
        binding.arrow.setRotation(0f);
        binding.arrow.setImageResource(section.getName() ?
                R.drawable.ic_round_keyboard_arrow_up_white_24dp :
                R.drawable.ic_round_keyboard_arrow_down_white_24dp);
        binding.recyclerView.setVisibility(section.getName() ? View.VISIBLE : View.GONE);
    }

    public void bindPartial(FollowTeamsSection section, List<Object> payloads) {

        //Each payload is read as a Bundle of change flags
        if (payloads.isEmpty()) {
            bind(section);
        } else {
            // Each payload must be a Bundle or this throws ClassCastException.
            for (Object item : payloads) {
                Bundle bundle = (Bundle) item;

                // This flips the local flag rather than reading the section, so it relies on the
                // payload matching a real change in the section's expanded state.
                if (bundle.getBoolean("expandedStateChanged", false)) {
                    toggleExpanded();
                }

                if (bundle.getBoolean("content", false)) {
                    adapter.updateTeams(section.getId());
                }
            }
        }
    }

    /**
     * Expand / collapse
     */

    private void toggleExpanded() {

        expanded = !expanded;

        //Rotate arrow indicator
        binding.arrow.animate()
                .rotation(binding.arrow.getRotation() == 180f ? 0 : 180f);

        //Get animation duration and toggle the RecyclerView
        int mediumAnimationDuration = itemView.getContext()
                .getResources()
                .getInteger(android.R.integer.config_shortAnimTime);

        if (expanded) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setAlpha(0f);
            // Expanding fades the list in from alpha 0 to 1 over that duration, after waiting the
            // same length. Collapsing hides the list at once, with no animation.
            binding.recyclerView.animate()
                    .setDuration(mediumAnimationDuration)
                    .alpha(1f)
                    .setStartDelay(mediumAnimationDuration)
                    .start();
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * {@link View.OnClickListener}
     */

    @Override
    public void onClick(View view) {

        // expanded is not changed here; the view changes only when the owner binds again with the
        // new state.
        if (expanded)
            headerListener.onCollapseRequested();
        else
            headerListener.onExpandRequested();
    }
}
