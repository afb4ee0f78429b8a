/*
 * Binds one form match row and, when the row container is tapped, opens the match details screen
 * for the match id stored by the last bind.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.TeamDetailsInfoFormViewHolderBinding;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;

class FormViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TeamDetailsInfoFormViewHolderBinding binding;
    /**
     * Holds the match id, not the adapter position, and stays 0 until bind runs.
     */
    private int position;

    FormViewHolder(final TeamDetailsInfoFormViewHolderBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
        binding.mContainer.setOnClickListener(this);
    }

    public void bind(TeamDetailsInfoFormMatch item) {
        position = item.getMatchId();

        binding.setViewModel(new TeamDetailsInfoFormMatchViewModel(itemView.getContext(), item));
        // Applies the new view model now instead of on the next frame, so a recycled row does not
        // briefly show the previous match.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        itemView.getContext().startActivity(MatchDetailsActivity.createIntent(itemView.getContext(), position));
    }

}
