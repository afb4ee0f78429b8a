/*
 * Renders one compact row that pairs a home player and an away player from a lineup, with shirt
 * number, short name, card colour and goal icons on each side. bind stores both players for
 * onClick, fills the text, goal and card views, and last posts a width adjustment that runs after
 * layout. Either player may be null; that side then shows the dash string with no goal or card
 * decoration, and tapping it does nothing. Tapping a filled side opens that player's details
 * screen.
 */
package com.daltelin.daltelin.ui.matchDetails.lineups;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.LineupPlayerStartingWithoutSubBinding;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;
import com.daltelin.daltelin.ui.animation.LayoutUtils;
import com.daltelin.util.BuildVersions;

/**
 * Compact lineup row holding a home and an away player.
 */
public class LineupRowCompactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private LineupPlayerStartingWithoutSubBinding binding;
    private Context context;
    /**
     * These hold the last bound players; onClick reads them at tap time, so they are set on every
     * bind.
     */
    private PlayerLineUp homePlayer;
    private PlayerLineUp awayPlayer;

    /**
     * Instantiate a {@link LineupRowCompactViewHolder}.
     *
     * @param binding binding for this view.
     */
    LineupRowCompactViewHolder(LineupPlayerStartingWithoutSubBinding binding) {
        super(binding.getRoot());

        initBinding(binding);
    }

    private void initBinding(LineupPlayerStartingWithoutSubBinding binding) {
        this.binding = binding;
        this.context = binding.getRoot().getContext();

        // setElevation exists only from API 21, hence the version check; older devices get no
        // elevation.
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            itemView.setElevation(context.getResources().getDimension(R.dimen.cardview_default_elevation));
        }
    }

    /**
     * Bind a {@link PlayerLineUp} for the home and away team.
     *
     * @param homePlayer player for home team.
     * @param awayPlayer player for away team.
     */
    public void bind(PlayerLineUp homePlayer, PlayerLineUp awayPlayer) {
        this.homePlayer = homePlayer;
        this.awayPlayer = awayPlayer;

        boolean isHomeNull = homePlayer == null;
        boolean isAwayNull = awayPlayer == null;

        final Resources res = context.getResources();
        final String blankData = res.getString(R.string.dash);

        binding.homePlayerLayout.setOnClickListener(this);
        binding.awayPlayerLayout.setOnClickListener(this);

        // Goals
        updateGoals(homePlayer, awayPlayer);

        // A null player or a shirt number of exactly "0" shows the dash; any other number string
        // is shown as it is.
        binding.homeStartingNumber.setText(isHomeNull || homePlayer.getNumber().equals("0") ? blankData : homePlayer.getNumber());
        binding.homeStartingName.setText(isHomeNull ? blankData : homePlayer.getShortName());

        binding.awayStartingNumber.setText(isAwayNull || awayPlayer.getNumber().equals("0") ? blankData : awayPlayer.getNumber());
        binding.awayStartingName.setText(isAwayNull ? blankData : awayPlayer.getShortName());

        setCardBackground(binding.homeStartingNumber, homePlayer);
        setCardBackground(binding.awayStartingNumber, awayPlayer);

        scheduleWidthAdjust();
    }

    /**
     * Posting defers adjustWidths until the view has been laid out; called straight away, getWidth
     * would still return 0 for a newly bound row.
     */
    private void scheduleWidthAdjust() {
        // After layout, widen both player layouts to half the row width when both are narrower.
        binding.homePlayerLayout.post(() -> LineupRowCompactViewHolder.this.adjustWidths());

    }

    private void adjustWidths() {
        int homeWidth = binding.homePlayerLayout.getWidth();
        int awayWidth = binding.awayPlayerLayout.getWidth();
        // This is half the row width using integer division, so a 1001 px row gives 500. If the
        // two sides measure 420 and 380, both become 500 and the columns line up; if either is
        // already 500 or wider, neither is changed.
        int maxWidth = binding.rootLayout.getWidth() / 2;

        if (homeWidth < maxWidth && awayWidth < maxWidth) {
            LayoutUtils.setWidth(binding.homePlayerLayout, maxWidth);
            LayoutUtils.setWidth(binding.awayPlayerLayout, maxWidth);
        }
    }

    private void updateGoals(PlayerLineUp homePlayer, PlayerLineUp awayPlayer) {
        updateHomeGoals(homePlayer);
        updateAwayGoals(awayPlayer);
    }

    private void updateHomeGoals(PlayerLineUp playerLineUp) {
        // Update views
        if (playerLineUp != null) {
            boolean hasScoredOwnGoal = playerLineUp.hasScoredOwnGoal();
            boolean hasScoredRegularGoal = playerLineUp.hasScoredRegularGoal();
            boolean hasScoredFromPenalty = playerLineUp.hasScoredFromPenalty();

            // Penalties count as regular goals, so a player with only a penalty still shows the
            // regular ball.
            boolean hasScoredRegular = hasScoredRegularGoal || hasScoredFromPenalty;

            binding.homeStartingBallOwnGoal.setVisibility(hasScoredOwnGoal ? View.VISIBLE : View.GONE);
            binding.homeStartingBallRegular.setVisibility(hasScoredRegular ? View.VISIBLE : View.GONE);

            // Counters are updated only when some goal exists; otherwise both ball views are
            // already hidden, so an old count left in them is not seen.
            if (hasScoredRegularGoal || hasScoredFromPenalty || hasScoredOwnGoal) {
                setGoalCounters(binding.homeStartingBallRegular, binding.homeStartingBallOwnGoal, playerLineUp);
            }
        } else {
            // Hide goal views
            binding.homeStartingBallRegular.setVisibility(View.GONE);
            binding.homeStartingBallOwnGoal.setVisibility(View.GONE);
        }
    }

    private void updateAwayGoals(PlayerLineUp playerLineUp) {
        // Update views
        if (playerLineUp != null) {
            boolean hasScoredOwnGoal = playerLineUp.hasScoredOwnGoal();
            boolean hasScoredRegularGoal = playerLineUp.hasScoredRegularGoal();
            boolean hasScoredFromPenalty = playerLineUp.hasScoredFromPenalty();

            boolean hasScoredRegular = hasScoredRegularGoal || hasScoredFromPenalty;

            binding.awayStartingBallOwnGoal.setVisibility(hasScoredOwnGoal ? View.VISIBLE : View.GONE);
            binding.awayStartingBallRegular.setVisibility(hasScoredRegular ? View.VISIBLE : View.GONE);

            if (hasScoredRegularGoal || hasScoredFromPenalty || hasScoredOwnGoal) {
                setGoalCounters(binding.awayStartingBallRegular, binding.awayStartingBallOwnGoal, playerLineUp);
            }
        } else {
            // Hide goal views
            binding.awayStartingBallRegular.setVisibility(View.GONE);
            binding.awayStartingBallOwnGoal.setVisibility(View.GONE);
        }
    }

    /**
     * Each ball view hides its own number below 2, so a single goal shows only the icon. For 1
     * regular goal and 1 penalty the regular view shows "2"; for one own goal the own-goal view
     * shows no number.
     */
    private void setGoalCounters(LineupBallView regularGoalsView, LineupBallView ownGoalsView, PlayerLineUp playerLineUp) {
        if (playerLineUp.hasScoredRegularGoal() || playerLineUp.hasScoredFromPenalty()) {
            int regularGoals = playerLineUp.getNumberOfRegularGoals();
            int penaltyGoals = playerLineUp.getNumberOfPenaltyGoals();
            regularGoalsView.setGoalCounter(regularGoals + penaltyGoals);
        }

        if (playerLineUp.hasScoredOwnGoal()) {
            ownGoalsView.setGoalCounter(playerLineUp.getNumberOfOwnGoals());
        }
    }

    private void setCardBackground(TextView textView, PlayerLineUp playerLineUp) {
        boolean yellowCarded = playerLineUp != null && playerLineUp.isYellowCarded();
        boolean redCarded = playerLineUp != null && playerLineUp.isRedCarded();

        // Yellow is checked first, so a player marked both yellow and red shows the yellow card.
        if (yellowCarded) {
            textView.setBackgroundResource(R.drawable.ic_card_yellow_36dp);
        } else if (redCarded) {
            textView.setBackgroundResource(R.drawable.ic_card_red_36dp);
        } else {
            // Resource 0 clears the background, which is needed because a recycled holder may
            // still show a card from an earlier player.
            textView.setBackgroundResource(0);
        }
    }

    @Override
    public void onClick(View view) {
        // The ids match the two layouts that bind registers this holder on; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.home_player_layout:
                if (homePlayer != null) {
                    Context context = itemView.getContext();
                    context.startActivity(PlayerDetailsActivity.createIntent(context, homePlayer.getId()));
                }
                break;
            case R.id.away_player_layout:
                if (awayPlayer != null) {
                    Context context = itemView.getContext();
                    context.startActivity(PlayerDetailsActivity.createIntent(context, awayPlayer.getId()));
                }
                break;
        }
    }
}
