/*
 * Renders one lineup row in the bench layout, pairing a home and an away player, with each side's
 * shirt number, short name, card background and goal balls. bind fills both sides, posts a width
 * adjustment to run after layout, and last stores the two players that onClick later reads. A null
 * player leaves its side as dashes with no balls or card, and a tap there opens nothing. A tap on
 * a filled side opens that player's details screen.
 */
package com.daltelin.daltelin.ui.matchDetails.lineups;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.LineupsPlayerBenchWithoutSubBinding;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;
import com.daltelin.daltelin.ui.animation.LayoutUtils;
import com.daltelin.util.BuildVersions;

/**
 * Lineup row holding a home and an away player.
 */
public class LineupRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private LineupsPlayerBenchWithoutSubBinding binding;
    private Context context;
    /**
     * These are set at the end of each bind; onClick only uses them when a tap arrives, after bind
     * has finished.
     */
    private PlayerLineUp homePlayer;
    private PlayerLineUp awayPlayer;

    /**
     * Instantiate a {@link LineupRowViewHolder}.
     *
     * @param binding binding for this view.
     */
    LineupRowViewHolder(LineupsPlayerBenchWithoutSubBinding binding) {
        super(binding.getRoot());

        initBinding(binding);
    }

    private void initBinding(LineupsPlayerBenchWithoutSubBinding binding) {
        this.binding = binding;
        this.context = binding.getRoot().getContext();

        // setElevation is an API 21 method, so it is skipped on older versions.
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

        boolean isHomeNull = homePlayer == null;
        boolean isAwayNull = awayPlayer == null;

        final Resources res = context.getResources();
        final String blankData = res.getString(R.string.dash);

        binding.homeLayout.setOnClickListener(this);
        binding.awayLayout.setOnClickListener(this);

        // The shirt number falls back to the dash when the player is null or its number is the
        // string "0". The null check comes first, so getNumber is never called on null.
        binding.homeNumber.setText(isHomeNull || homePlayer.getNumber().equals("0") ? blankData : homePlayer.getNumber());
        binding.benchHomeName.setText(isHomeNull ? blankData : homePlayer.getShortName());
        setCardBackground(binding.homeNumber, homePlayer);

        binding.awayNumber.setText(isAwayNull || awayPlayer.getNumber().equals("0") ? blankData : awayPlayer.getNumber());
        binding.benchAwayName.setText(isAwayNull ? blankData : awayPlayer.getShortName());
        setCardBackground(binding.awayNumber, awayPlayer);

        // Goals
        updateGoals(homePlayer, awayPlayer);

        scheduleWidthAdjust();

        // Store references
        this.homePlayer = homePlayer;
        this.awayPlayer = awayPlayer;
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

            // A penalty counts toward the regular ball; only own goals use the separate ball.
            boolean hasScoredRegular = hasScoredRegularGoal || hasScoredFromPenalty;

            binding.homeBenchBallOwnGoal.setVisibility(hasScoredOwnGoal ? View.VISIBLE : View.GONE);
            binding.homeBenchBallRegular.setVisibility(hasScoredRegular ? View.VISIBLE : View.GONE);

            // Views already hidden by the lines above keep whatever count they had; it is not
            // visible, so no reset is done.
            if (hasScoredRegularGoal || hasScoredFromPenalty || hasScoredOwnGoal) {
                setGoalCounters(binding.homeBenchBallRegular, binding.homeBenchBallOwnGoal, playerLineUp);
            }
        } else {
            // Hide goal views
            binding.homeBenchBallRegular.setVisibility(View.GONE);
            binding.homeBenchBallOwnGoal.setVisibility(View.GONE);
        }
    }

    private void updateAwayGoals(PlayerLineUp playerLineUp) {
        // Update views
        if (playerLineUp != null) {
            boolean hasScoredOwnGoal = playerLineUp.hasScoredOwnGoal();
            boolean hasScoredRegularGoal = playerLineUp.hasScoredRegularGoal();
            boolean hasScoredFromPenalty = playerLineUp.hasScoredFromPenalty();

            boolean hasScoredRegular = hasScoredRegularGoal || hasScoredFromPenalty;

            binding.awayBenchBallOwnGoal.setVisibility(hasScoredOwnGoal ? View.VISIBLE : View.GONE);
            binding.awayBenchBallRegular.setVisibility(hasScoredRegular ? View.VISIBLE : View.GONE);

            if (hasScoredRegularGoal || hasScoredFromPenalty || hasScoredOwnGoal) {
                setGoalCounters(binding.awayBenchBallRegular, binding.awayBenchBallOwnGoal, playerLineUp);
            }
        } else {
            // Hide goal views
            binding.awayBenchBallRegular.setVisibility(View.GONE);
            binding.awayBenchBallOwnGoal.setVisibility(View.GONE);
        }
    }

    /**
     * The regular ball shows regular plus penalty goals, e.g. 2 regular and 1 penalty give "3";
     * the view itself drops the number when the total is below 2.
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

    /**
     * Posting queues the adjustment on the view's message queue so it runs after measure and
     * layout, when getWidth reports real sizes.
     */
    private void scheduleWidthAdjust() {
        // After layout, widen both player layouts to half the row width when both are narrower.
        binding.homeLayout.post(() -> LineupRowViewHolder.this.adjustWidths());

    }

    private void adjustWidths() {
        int homeWidth = binding.homeLayout.getWidth();
        int awayWidth = binding.awayLayout.getWidth();
        // This is half the root width, rounded down: a 720 px row gives 360. Both sides are
        // widened to 360 only if each is narrower, e.g. 300 and 340; a side at 400 leaves both
        // untouched.
        int maxWidth = binding.rootLayout.getWidth() / 2;

        if (homeWidth < maxWidth && awayWidth < maxWidth) {
            LayoutUtils.setWidth(binding.homeLayout, maxWidth);
            LayoutUtils.setWidth(binding.awayLayout, maxWidth);
        }
    }

    private void setCardBackground(TextView textView, PlayerLineUp playerLineUp) {
        boolean yellowCarded = playerLineUp != null && playerLineUp.isYellowCarded();
        boolean redCarded = playerLineUp != null && playerLineUp.isRedCarded();

        // Yellow wins when both flags are set, since red is only checked in the else branch.
        if (yellowCarded) {
            textView.setBackgroundResource(R.drawable.ic_card_yellow_36dp);
        } else if (redCarded) {
            textView.setBackgroundResource(R.drawable.ic_card_red_36dp);
        } else {
            // Resource 0 removes any background, so a reused row drops a card drawn for its
            // previous player.
            textView.setBackgroundResource(0);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two layout ids registered in bind are handled; other views fall through the
        // switch.
        switch (view.getId()) {
            case R.id.home_layout:
                if (homePlayer != null) {
                    Context context = itemView.getContext();
                    context.startActivity(PlayerDetailsActivity.createIntent(context, homePlayer.getId()));
                }
                break;
            case R.id.away_layout:
                if (awayPlayer != null) {
                    Context context = itemView.getContext();
                    context.startActivity(PlayerDetailsActivity.createIntent(context, awayPlayer.getId()));
                }
                break;
        }
    }
}
