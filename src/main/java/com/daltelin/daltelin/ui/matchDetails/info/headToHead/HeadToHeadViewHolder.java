/*
 * Fills one head-to-head row with team names, score and date from a HeadToHeadMatch, and opens
 * that match's details when the row container is clicked. The bound match is kept in a field, so
 * onClick uses whichever match the recycled holder received last.
 */
package com.daltelin.daltelin.ui.matchDetails.info.headToHead;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.analytics.core.firebase.AnalyticsTracker;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.HeadToHeadMatchViewBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.databinding4.MatchTextFormatter;

class HeadToHeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final HeadToHeadMatchViewBinding binding;
    private HeadToHeadMatch match;

    HeadToHeadViewHolder(HeadToHeadMatchViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(HeadToHeadMatch match) {
        this.match = match;

        binding.homeTeam.setText(match.getHomeTeamName());
        // Colours come from the match's own cache, so each match works them out once, using the
        // context of the first row that shows it.
        binding.homeTeam.setTextColor(match.getHomeTextColor(itemView.getContext()));
        binding.awayTeam.setText(match.getAwayTeamName());
        binding.awayTeam.setTextColor(match.getAwayTextColor(itemView.getContext()));
        // The score text is built from the home and away values plus both winner flags, which
        // needs the match to have a non-null score.
        binding.score.setText(MatchTextFormatter.getScoreSpannableWithStyle(itemView.getContext(), match.getScore().getHome(), match.getScore().getAway(), match.isHomeWinner(), match.isAwayWinner(), false));
        binding.date.setText(match.getFormattedDate());

        // The listener goes on the container, and onClick acts only when the clicked view's id is
        // root_frame_layout.
        binding.container.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.root_frame_layout:
                // Opens details for the bound match's id first, then logs the analytics event
                // through a new CombinedAnalyticsTracker that wraps two trackers and is built on
                // each click.
                itemView.getContext().startActivity(MatchDetailsActivity.createIntent(itemView.getContext(), match.getMatchId()));

                CombinedAnalyticsTracker combinedAnalyticsTracker = new CombinedAnalyticsTracker(DalteLinApplication.getInstance(),
                        new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()),
                        new AnalyticsTracker(DalteLinApplication.getInstance()));

                combinedAnalyticsTracker.viewHeadToHeadMatch();

                break;
        }
    }
}
